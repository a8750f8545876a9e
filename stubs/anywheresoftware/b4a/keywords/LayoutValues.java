// Stand-in for the B4A runtime's layout values (no registry serves it): only passed to the designer scripts.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}

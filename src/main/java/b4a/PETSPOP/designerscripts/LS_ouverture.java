/*
 * Scales all views at a rate of 0.3, then sizes two views from the screen size. b1 spans the full
 * width and six sevenths of the height, and b2 spans the full width and one sixth of the height,
 * just below b1.
 */
package b4a.PETSPOP.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_ouverture {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues lv 
,java.util.Map _nameboundstomap ,java.util.Map<String,LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
String _largeur = "";
String _hauteur = "";
_largeur = BA.NumberToString((double)width*1);
_hauteur = BA.NumberToString((double)height*1);
props.get("b1").vw.setWidth((int)((Double.parseDouble(_largeur))/1d));
props.get("b1").vw.setHeight((int)((Double.parseDouble(_hauteur))/7d*6));
// b2 overlaps the bottom of b1 by 20 pixels
props.get("b2").vw.setTop((int)(props.get("b1").vw.getTop()+props.get("b1").vw.getHeight()-20));
props.get("b2").vw.setWidth((int)((Double.parseDouble(_largeur))/1d));
// With height 700, b1 gets 600 and b2 gets 116, since the cast truncates 116.67.
props.get("b2").vw.setHeight((int)((Double.parseDouble(_hauteur))/6d));
}
}

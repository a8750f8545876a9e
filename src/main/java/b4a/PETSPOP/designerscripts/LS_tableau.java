/*
 * Scales all views at a rate of 0.3, then lays out a game screen from the screen size. A banner
 * fills the top eighth, with a score label and a game-over label just below it. A full-width view
 * named tur2 fills four fifths of the height under the banner, and a row of buttons sits along the
 * bottom. Each button's left edge is computed from the button placed before it, so the row must be
 * built in this order.
 */
package b4a.PETSPOP.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_tableau {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues lv 
,java.util.Map _nameboundstomap ,java.util.Map<String,LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
String _hauteur = "";
String _largeur = "";
String _l = "";
String _t = "";
String _a = "";
_hauteur = BA.NumberToString((double)height*1);
_largeur = BA.NumberToString((double)width*1);
// button spacing, button width and button height
_l = BA.NumberToString((Double.parseDouble(_largeur))/(double)35);
_a = BA.NumberToString((Double.parseDouble(_largeur))/(double)7.5);
// With width 700 and height 850, l is 20, a is 93.33 and t is 50.
_t = BA.NumberToString((Double.parseDouble(_hauteur))/(double)17);
props.get("bandeau").vw.setTop((int)(0));
props.get("bandeau").vw.setHeight((int)((Double.parseDouble(_hauteur))/8d));
props.get("bandeau").vw.setWidth((int)((Double.parseDouble(_largeur))/1d));
// The gap below the banner is one eightieth of the height, and gameover uses the same top, so the
// two labels share a row.
props.get("score").vw.setTop((int)(props.get("bandeau").vw.getTop()+props.get("bandeau").vw.getHeight()+(Double.parseDouble(_hauteur)/80)));
props.get("score").vw.setHeight((int)((Double.parseDouble(_hauteur))/20d));
// Dividing by 1.333 puts the left edge near three quarters of the width: with width 800 it is 600,
// and the 160-wide label ends at 760.
props.get("score").vw.setLeft((int)((Double.parseDouble(_largeur))/1.333));
props.get("score").vw.setWidth((int)((Double.parseDouble(_largeur))/5d));
props.get("gameover").vw.setTop((int)(props.get("bandeau").vw.getTop()+props.get("bandeau").vw.getHeight()+(Double.parseDouble(_hauteur)/80)));
props.get("gameover").vw.setHeight((int)((Double.parseDouble(_hauteur))/8d));
props.get("gameover").vw.setLeft((int)((Double.parseDouble(_largeur))/60d));
props.get("gameover").vw.setWidth((int)((Double.parseDouble(_largeur))/2d));
// tur2 starts right at the banner's bottom edge, with no gap.
props.get("tur2").vw.setTop((int)(props.get("bandeau").vw.getTop()+props.get("bandeau").vw.getHeight()));
props.get("tur2").vw.setHeight((int)((Double.parseDouble(_hauteur))/5d*4));
props.get("tur2").vw.setWidth((int)((Double.parseDouble(_largeur))/1d));
// bottom row of buttons, 10 pixels above the bottom edge
props.get("btnsortie").vw.setTop((int)(props.get("tur2").vw.getTop()+props.get("tur2").vw.getHeight()));
// This top replaces the one just set. It uses the height the view has from scaleAll, because its
// height is set to t only on the next lines.
props.get("btnsortie").vw.setTop((int)((Double.parseDouble(_hauteur))-10-props.get("btnsortie").vw.getHeight()));
props.get("btnsortie").vw.setLeft((int)(Double.parseDouble(_l)));
props.get("btnsortie").vw.setHeight((int)(Double.parseDouble(_t)));
props.get("btnsortie").vw.setWidth((int)(Double.parseDouble(_a)));
props.get("gauche").vw.setTop((int)(props.get("tur2").vw.getTop()+props.get("tur2").vw.getHeight()));
props.get("gauche").vw.setTop((int)((Double.parseDouble(_hauteur))-10-props.get("gauche").vw.getHeight()));
props.get("gauche").vw.setHeight((int)(Double.parseDouble(_t)));
props.get("gauche").vw.setWidth((int)(Double.parseDouble(_a)));
// Each left edge is the previous button's left plus its width plus l, so btnsortie's width must be
// set first. With width 700 the edges fall at 20, 133, 246, 359, 472 and 585.
props.get("gauche").vw.setLeft((int)(props.get("btnsortie").vw.getLeft()+props.get("btnsortie").vw.getWidth()+Double.parseDouble(_l)));
props.get("reset").vw.setTop((int)(props.get("tur2").vw.getTop()+props.get("tur2").vw.getHeight()));
props.get("reset").vw.setTop((int)((Double.parseDouble(_hauteur))-10-props.get("reset").vw.getHeight()));
props.get("reset").vw.setHeight((int)(Double.parseDouble(_t)));
props.get("reset").vw.setWidth((int)(Double.parseDouble(_a)));
props.get("descendre").vw.setTop((int)(props.get("tur2").vw.getTop()+props.get("tur2").vw.getHeight()));
props.get("descendre").vw.setTop((int)((Double.parseDouble(_hauteur))-10-props.get("descendre").vw.getHeight()));
props.get("descendre").vw.setHeight((int)(Double.parseDouble(_t)));
props.get("descendre").vw.setWidth((int)(Double.parseDouble(_a)));
props.get("descendre").vw.setLeft((int)(props.get("gauche").vw.getLeft()+props.get("gauche").vw.getWidth()+Double.parseDouble(_l)));
props.get("droite").vw.setTop((int)(props.get("tur2").vw.getTop()+props.get("tur2").vw.getHeight()));
props.get("droite").vw.setTop((int)((Double.parseDouble(_hauteur))-10-props.get("droite").vw.getHeight()));
props.get("droite").vw.setHeight((int)(Double.parseDouble(_t)));
props.get("droite").vw.setWidth((int)(Double.parseDouble(_a)));
props.get("droite").vw.setLeft((int)(props.get("descendre").vw.getLeft()+props.get("descendre").vw.getWidth()+Double.parseDouble(_l)));
// reset's left is set only here, once droite has its place.
props.get("reset").vw.setLeft((int)(props.get("droite").vw.getLeft()+props.get("droite").vw.getWidth()+Double.parseDouble(_l)));
props.get("son_off").vw.setTop((int)(props.get("tur2").vw.getTop()+props.get("tur2").vw.getHeight()));
props.get("son_off").vw.setTop((int)((Double.parseDouble(_hauteur))-10-props.get("son_off").vw.getHeight()));
props.get("son_off").vw.setHeight((int)(Double.parseDouble(_t)));
props.get("son_off").vw.setWidth((int)(Double.parseDouble(_a)));
props.get("son_off").vw.setLeft((int)(props.get("reset").vw.getLeft()+props.get("reset").vw.getWidth()+Double.parseDouble(_l)));
props.get("son_on").vw.setTop((int)(props.get("tur2").vw.getTop()+props.get("tur2").vw.getHeight()));
props.get("son_on").vw.setTop((int)((Double.parseDouble(_hauteur))-10-props.get("son_on").vw.getHeight()));
props.get("son_on").vw.setHeight((int)(Double.parseDouble(_t)));
props.get("son_on").vw.setWidth((int)(Double.parseDouble(_a)));
// son_off and son_on take the same spot after reset, so they overlap. Six widths of width/7.5 and
// six gaps of width/35 fill 34/35 of the width, leaving a right margin equal to l.
props.get("son_on").vw.setLeft((int)(props.get("reset").vw.getLeft()+props.get("reset").vw.getWidth()+Double.parseDouble(_l)));
}
}

package b4a.PETSPOP;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    // Asks for confirmation, then stops the current game and restarts it from a clean state.
    public static class ResumableSub_Reset_Click extends BA.ResumableSub {
        public ResumableSub_Reset_Click(b4a.PETSPOP.b4xmainpage parent) {
            this.parent = parent;
        }
        b4a.PETSPOP.b4xmainpage parent;
        int _result;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Do you want to start the game again?"),BA.ObjectToCharSequence("Reset ?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
// Only the positive answer restarts the game. Any other answer goes straight to the end.
if (_result == DialogResponse.POSITIVE) {
this.state = 3;
}
break;

case 3:
this.state = 4;
// The state flags are raised before the pause and lowered only after it, so they stay set for at
// least _bonustimer + 200 ms.
parent._exiting = true;
parent._finished = true;
parent._flagseven = true;
parent._animating = true;
parent._gameover.setVisible(false);
parent._mediaplayer.Stop();
parent.__c.Sleep(ba,this,parent._bonustimer + 200);
this.state = 6;
return;

case 6:
this.state = 4;
parent._exiting = false;
parent._level = (int) (0);
parent._score.setText(BA.ObjectToCharSequence("0000"));
parent._lastrow = (int) (0);
parent._placedtotal = (int) (0);
parent._placedtypea = (int) (0);
parent._placedtypeb = (int) (0);
parent._placedtypec = (int) (0);
parent._placedtypee = (int) (0);
parent._placedtyped = (int) (0);
parent._flagseven = false;
parent._finished = false;
parent._animating = false;
// The grid array is initialised and the borders are drawn before the grids are filled and play
// resumes.
parent._tur2._initializegridsarray()._drawborders();
parent._tur2._initializegrids(false);
parent._runaction();
break;

case 4:
this.state = -1;
break;
            }
        }
    }
    }
    // Removes every group of four or more same animals, scores it and lets the board collapse,
    // repeating until a pass removes nothing.
    public static class ResumableSub_VerifierRegroupements extends BA.ResumableSub {
        public ResumableSub_VerifierRegroupements(b4a.PETSPOP.b4xmainpage parent) {
            this.parent = parent;
        }
        b4a.PETSPOP.b4xmainpage parent;
        boolean _suppressioneffectuee = false;
        anywheresoftware.b4a.objects.collections.List _casespop = null;
        int _gx = 0;
        int _gy = 0;
        int _typeanimal = 0;
        anywheresoftware.b4a.objects.collections.List _groupe = null;
        int[] _coord = null;
        int limit7;
        int step7;
        int limit8;
        int step8;
        int limit12;
        int step12;
        int limit13;
        int step13;
        BA.IterableList group24;
        int index24;
        int groupLen24;
        boolean _done;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// The multiplier restarts at 1 on every call and rises by one after each pass that removes
// something, so chained removals score more. For example, a group of 5 on the second pass adds 5 *
// 100 * 2 = 1000.
parent._speed = (int) (1);
// Starts true so that the first pass always runs.
_suppressioneffectuee = true;
break;

case 1:
this.state = 34;
if (_suppressioneffectuee) {
this.state = 3;
}
break;

case 3:
this.state = 4;
// Cleared at the start of each pass. The loop ends after the first pass that removes no group.
_suppressioneffectuee = false;
_casespop = new anywheresoftware.b4a.objects.collections.List();
_casespop.Initialize();
break;

case 4:
// clear the visited flags of the whole board
this.state = 11;
step7 = 1;
limit7 = (int) (parent._rowcount-1);
_gx = (int) (0) ;
this.state = 35;
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 10;
step8 = 1;
limit8 = (int) (parent._colcount-1);
_gy = (int) (0) ;
this.state = 37;
break;

case 9:
this.state = 38;
parent._visited[_gx][_gy] = false;
break;

case 38:
this.state = 37;
_gy = ((int)(0 + _gy + step8));
break;

case 10:
this.state = 36;
break;

case 36:
this.state = 35;
_gx = ((int)(0 + _gx + step7));
break;

case 11:
// look for groups starting at every unvisited occupied cell
this.state = 30;
step12 = 1;
limit12 = (int) (parent._rowcount-1);
_gx = (int) (0) ;
this.state = 39;
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 29;
step13 = 1;
limit13 = (int) (parent._colcount-1);
_gy = (int) (0) ;
this.state = 41;
break;

case 16:
this.state = 17;
_typeanimal = parent._grid[_gx][_gy];
break;

case 17:
this.state = 28;
// A value of 0 is an empty cell. Visited cells are skipped so that a group is not counted again
// from another of its cells.
if (_typeanimal>0 && !parent._visited[_gx][_gy]) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
_groupe = new anywheresoftware.b4a.objects.collections.List();
_groupe.Initialize();
parent._floodfill(_gx,_gy,_typeanimal,_groupe);
break;

case 20:
this.state = 27;
// Groups smaller than four are left on the board.
if (_groupe.getSize()>=4) { 
this.state = 22;
}
break;

case 22:
this.state = 23;
_suppressioneffectuee = true;
parent._level = (int) (parent._level+((_groupe.getSize()*100)*parent._speed));
// The score is padded to at least four digits with no decimals or grouping. For example, 500 is
// shown as "0500", matching the "0000" set on reset.
parent._score.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._level,(int) (4),(int) (0),(int) (0),false)));
parent._updatespeed();
break;

case 23:
this.state = 26;
group24 = _groupe;
index24 = 0;
groupLen24 = group24.getSize();
this.state = 43;
break;

case 43:
this.state = 26;
if (index24 < groupLen24) {
this.state = 25;
_coord = (int[])(group24.Get(index24));
}
break;

case 25:
this.state = 44;
// empty the cell and remember it for the pop animation
parent._grid[_coord[(int) (0)]][_coord[(int) (1)]] = (int) (0);
_casespop.Add((Object)(_coord));
break;

case 44:
this.state = 43;
index24++;
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 28;
break;

case 28:
this.state = 42;
break;

case 42:
this.state = 41;
_gy = ((int)(0 + _gy + step13));
break;

case 29:
this.state = 40;
break;

case 40:
this.state = 39;
_gx = ((int)(0 + _gx + step12));
break;

case 30:
this.state = 33;
if (_suppressioneffectuee) { 
this.state = 32;
}
break;

case 32:
this.state = 33;
// Every cell removed in this pass is animated at once. The columns collapse and the multiplier
// rises only after the animation reports completion.
parent.__c.WaitFor("complete", ba, this, parent._animatepop(_casespop));
this.state = 45;
return;

case 45:
this.state = 33;
_done = (Boolean) result[0];
parent._collapsecolumns();
parent._drawboard2();
parent._speed = (int) (parent._speed+1);
// Short pause between chained passes.
parent.__c.Sleep(ba,this,(int) (150));
this.state = 46;
return;

case 46:
this.state = 33;
break;

case 33:
this.state = 1;
break;

case 34:
this.state = -1;
parent._loggridstate();
// Always returns true once no more groups remain.
parent.__c.ReturnFromResumableSub(this, true);
return;

case 35:
this.state = 11;
// The step is always 1 here, so only the ascending bound applies. The bound rowcount-1 is
// inclusive.
if (step7 > 0 && _gx <= limit7 || step7 < 0 && _gx >= limit7) {
this.state = 6;
}
break;

case 37:
this.state = 10;
if (step8 > 0 && _gy <= limit8 || step8 < 0 && _gy >= limit8) {
this.state = 9;
}
break;

case 39:
this.state = 30;
if (step12 > 0 && _gx <= limit12 || step12 < 0 && _gx >= limit12) {
this.state = 13;
}
break;

case 41:
this.state = 29;
if (step13 > 0 && _gy <= limit13 || step13 < 0 && _gy >= limit13) {
this.state = 16;
}
break;
            }
        }
    }
    }
    public Common __c = null;
    public int _rowcount = 0;
    public int _colcount = 0;
    /**
     * A value of 0 marks an empty cell, and values above 0 are animal types. The grid is indexed
     * with the same two indices as _visited.
     */
    public int[][] _grid = null;
    public boolean[][] _visited = null;
    public int _level = 0;
    public int _speed = 0;
    public anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer = null;
    public b4a.PETSPOP.b4xturtle _tur2 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _score = null;
    public anywheresoftware.b4a.objects.LabelWrapper _gameover = null;
    public boolean _finished = false;
    public boolean _animating = false;
    public boolean _flagseven = false;
    public boolean _exiting = false;
    public int _bonustimer = 0;
    public int _lastrow = 0;
    public int _placedtotal = 0;
    public int _placedtypea = 0;
    public int _placedtypeb = 0;
    public int _placedtypec = 0;
    public int _placedtyped = 0;
    public int _placedtypee = 0;
}

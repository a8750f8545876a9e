package b4a.PETSPOP;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public int _rowcount = 0;
    public int _colcount = 0;
    public int[][] _grid = null;
    public int _level = 0;
    public SoundPoolWrapper _soundpool = null;
    public int _cellpixels = 0;
    public b4xturtle _tur2 = null;
    public LabelWrapper _score = null;
    public B4XViewWrapper.B4XBitmapWrapper[] _frames = null;
    public boolean _flagzero = false;
    public int _movedowncount = 0;
    public int _moverightcount = 0;
    public int _moveleftcount = 0;
    public int _moveupcount = 0;
    public int _currentdirection = 0;
    public int _dropcount = 0;
    public int _percolumncount = 0;
    public int _lastindex = 0;
    public int _countera = 0;
    public int _counterb = 0;
    public int _counterc = 0;
    public int _counterd = 0;
    public int _countere = 0;
    public int _counterf = 0;
    public int _counterg = 0;
    public int _counterh = 0;
    public int _currentcolumn = 0;
    public int _currentrow = 0;

// Clears the cell above the current one and every cell holding the same animal as the cell below it.
public static class ResumableSub_ActiverPouvoirMeduse extends BA.ResumableSub {
public ResumableSub_ActiverPouvoirMeduse(b4a.PETSPOP.b4xmainpage parent) {
this.parent = parent;
}
b4a.PETSPOP.b4xmainpage parent;
int _colmeduse = 0;
int _ligmeduse = 0;
int _animalcible = 0;
anywheresoftware.b4a.objects.collections.List _casesmeduse = null;
int _nbelimines = 0;
int _gx = 0;
int _gy = 0;
boolean _done = false;
boolean _done2 = false;
int step13;
int limit13;
int step19;
int limit19;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// The target cell is one step back on both axes from the current cell. For example, current column
// 3 and row 5 give target 2, 4.
_colmeduse = (int) (parent._currentcolumn-1);
_ligmeduse = (int) (parent._currentrow-1);
 if (true) break;

case 1:
this.state = 6;
// The first index is bounded by _rowcount and the second by _colcount, the same way the sweep
// below indexes _grid. Out of range returns False with the grid and score unchanged.
if (_colmeduse<0 || _colmeduse>=parent._rowcount || _ligmeduse<0 || _ligmeduse>=parent._colcount) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) {
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
if (true) return;}
if (true) break;

case 6:
this.state = 7;
// 0 means no animal. It stays 0 when the target is on the last second index, so no sweep follows.
_animalcible = (int) (0);
if (true) break;

case 7:
this.state = 10;
if (_ligmeduse+1<parent._colcount) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_animalcible = parent._grid[_colmeduse][_ligmeduse+1];
 if (true) break;

case 10:
this.state = 11;
_casesmeduse = new anywheresoftware.b4a.objects.collections.List();
_casesmeduse.Initialize();
_casesmeduse.Add((Object)(new int[]{_colmeduse,_ligmeduse}));
// The target cell is cleared and queued first, so it pops even when nothing matches. It is not
// counted in _nbelimines and scores nothing.
parent._grid[_colmeduse][_ligmeduse] = (int) (0);
_nbelimines = (int) (0);
 if (true) break;

case 11:
this.state = 26;
// Only values 1 to 5 start the sweep. An empty neighbour clears only the target cell.
if (_animalcible>=1 && _animalcible<=5) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 25;
step13 = 1;
limit13 = (int) (parent._rowcount-1);
_gx = (int) (0) ;
this.state = 30;
if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 24;
step19 = 1;
limit19 = (int) (parent._colcount-1);
_gy = (int) (0) ;
this.state = 32;
if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 23;
// The scan covers the whole grid, so the neighbour cell that supplied the animal is cleared and
// counted too.
if (parent._grid[_gx][_gy]==_animalcible) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
parent._grid[_gx][_gy] = (int) (0);
_casesmeduse.Add((Object)(new int[]{_gx,_gy}));
_nbelimines = (int) (_nbelimines+1);
 if (true) break;

case 23:
this.state = 33;
if (true) break;

case 33:
this.state = 32;
_gy = _gy + step19;
if (true) break;

case 32:
this.state = 24;
if (step19 > 0 && _gy <= limit19 || step19 < 0 && _gy >= limit19) this.state = 19;
if (true) break;

case 24:
this.state = 31;
if (true) break;

case 31:
this.state = 30;
_gx = _gx + step13;
if (true) break;

case 30:
this.state = 25;
if (step13 > 0 && _gx <= limit13 || step13 < 0 && _gx >= limit13) this.state = 16;
if (true) break;

case 25:
this.state = 26;
 if (true) break;

case 26:
this.state = 29;
if (_nbelimines>0) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
// Each matched cell is worth 150. For example, 4 cells add 600, shown as "0600" because the format
// keeps at least 4 integer digits, no decimals and no grouping.
parent._level = (int) (parent._level+(_nbelimines*150));
parent._score.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._level,(int) (4),(int) (0),(int) (0),parent.__c.False)));
parent._updatespeed();
 if (true) break;

case 29:
this.state = -1;
// The pop plays before the columns collapse, so frames appear where the cells were. It runs even
// with no matches, because the list always holds the target cell.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._animatepop(_casesmeduse)));
this.state = 34;
return;
case 34:
this.state = -1;
_done = (Boolean) result[0];
parent._collapsecolumns();
parent._drawboard2();
// Pause after redrawing, before checking for new groups.
parent.__c.Sleep(ba,this,(int) (200));
this.state = 35;
return;
case 35:
this.state = -1;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._verifyregroupements()));
this.state = 36;
return;
case 36:
this.state = -1;
_done2 = (Boolean) result[0];
if (true) {
// True is returned only after the group check has finished.
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
if (true) return;}
if (true) break;

            }
        }
    }
}
// Plays the pop sound and shows the pop frames over every removed cell.
public static class ResumableSub_AnimerPop extends BA.ResumableSub {
public ResumableSub_AnimerPop(b4a.PETSPOP.b4xmainpage parent,anywheresoftware.b4a.objects.collections.List _casessupprimees) {
this.parent = parent;
this._casessupprimees = _casessupprimees;
}
b4a.PETSPOP.b4xmainpage parent;
anywheresoftware.b4a.objects.collections.List _casessupprimees;
float[] _colx = null;
float[] _ligy = null;
int _etape = 0;
anywheresoftware.b4a.objects.collections.List group;
int index;
int groupLength;
int[] _coord = null;
int _cx = 0;
int _cy = 0;
int step9;
int limit9;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// An empty list returns False at once, with no sound and no frames.
if (_casessupprimees.getSize()==0) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 6;
if (true) {
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
if (true) return;}
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
if (parent._flagzero==parent.__c.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._soundpool.Play(parent._cellpixels,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 10:
this.state = 11;
// _colx is indexed by the first coordinate and _ligy by the second. Coordinates outside 0..5 and
// 0..9 would throw an index error.
_colx = new float[]{(float) (parent._movedowncount),(float) (parent._moverightcount),(float) (parent._moveleftcount),(float) (parent._moveupcount),(float) (parent._currentdirection),(float) (parent._dropcount)};
_ligy = new float[]{(float) (parent._percolumncount),(float) (parent._lastindex),(float) (parent._countera),(float) (parent._counterb),(float) (parent._counterc),(float) (parent._counterd),(float) (parent._countere),(float) (parent._counterf),(float) (parent._counterg),(float) (parent._counterh)};
parent._tur2.ClearTrail();
parent._tur2.setPenWidth((float) (12));
if (true) break;

case 11:
this.state = 18;
step9 = 1;
// _etape runs 0 to 3, so _frames needs at least 4 entries. At 250 ms per step the pop takes about
// one second.
limit9 = (int) (3);
_etape = (int) (0) ;
this.state = 19;
if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 17;
group = _casessupprimees;
index = 0;
groupLength = group.getSize();
this.state = 21;
if (true) break;

case 16:
this.state = 22;
_cx = _coord[(int) (0)];
_cy = _coord[(int) (1)];
parent._tur2.MoveTo(_colx[_cx]-2,_ligy[_cy]);
parent._tur2.MoveTo(_colx[_cx],_ligy[_cy]);
parent._tur2.setImage(parent._frames[_etape]);
 if (true) break;

case 17:
this.state = 20;
// One pause per frame step, after every cell has been given that frame.
parent.__c.Sleep(ba,this,(int) (250));
this.state = 23;
return;
case 23:
this.state = 20;
if (true) break;

case 19:
this.state = 18;
if (step9 > 0 && _etape <= limit9 || step9 < 0 && _etape >= limit9) this.state = 13;
if (true) break;

case 20:
this.state = 19;
_etape = _etape + step9;
if (true) break;

case 21:
this.state = 17;
if (index < groupLength) {
this.state = 16;
_coord = (int[])(group.Get(index));}
if (true) break;

case 22:
this.state = 21;
index++;
if (true) break;

case 18:
this.state = -1;
if (true) {
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
if (true) return;}
if (true) break;

            }
        }
    }
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4a.PETSPOP.b4xmainpage parent) {
this.parent = parent;
}
b4a.PETSPOP.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
// Returning False keeps the page open. Leaving is decided only by the dialog's answer.
parent._openmsgbox();
if (true) {
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
if (true) return;}
if (true) break;

            }
        }
    }
}
// Asks whether to leave the app and exits the game on "Yes".
public static class ResumableSub_openMsgBox extends BA.ResumableSub {
public ResumableSub_openMsgBox(b4a.PETSPOP.b4xmainpage parent) {
this.parent = parent;
}
b4a.PETSPOP.b4xmainpage parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(" Do you want to leave the app? "),BA.ObjectToCharSequence("Exit ?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,anywheresoftware.b4a.keywords.Common.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Only the positive ("Yes") answer exits. Any other result, including dismissing the cancelable
// dialog, returns with no action.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._exitgame();
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
}

package b4a.PETSPOP;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.util.Arrays;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public int _columns = 0;
	public int _rows = 0;
	public int[][] _grid = null;
	public boolean[][] _flagremove = null;
	public int _level = 0;
	public int _highscore = 0;
	public int _speed = 0;
	public b4xgifview _b2 = null;
	public MediaPlayerWrapper _mp3 = null;
	public SoundPoolWrapper _soundpool = null;
	public int _soundid = 0;
	public b4xturtle _tur2 = null;
	public B4XViewWrapper.B4XBitmapWrapper _img1 = null;
	public B4XViewWrapper.B4XBitmapWrapper _ball = null;
	public B4XViewWrapper.B4XBitmapWrapper _paddle = null;
	public B4XViewWrapper.B4XBitmapWrapper _imgbrick = null;
	public B4XViewWrapper.B4XBitmapWrapper _imgheart = null;
	public B4XViewWrapper.B4XBitmapWrapper _imgbomb = null;
	public ImageViewWrapper _bandeau = null;
	public ImageViewWrapper _b1 = null;
	public String _message = "";
	public String _levelname = "";
	public String _str = "";
	public String _imgblue = "";
	public String[] _messages = null;
	public LabelWrapper _btnsortie = null;
	public LabelWrapper _descendre = null;
	public LabelWrapper _gauche = null;
	public LabelWrapper _droite = null;
	public LabelWrapper _reset = null;
	public LabelWrapper _score = null;
	public LabelWrapper _gameover = null;
	public LabelWrapper _son_on = null;
	public LabelWrapper _son_off = null;
	public B4XViewWrapper.B4XBitmapWrapper[] _frames = null;
	public boolean _right = false;
	public boolean _left = false;
	public boolean _down = false;
	public boolean _finished = false;
	public boolean _animentamee = false;
	public boolean _flissandissainente = false;
	public boolean _flnbrissinnaya = false;
	public boolean _hidesplash = false;
	public int _column = 0;
	public int _col1 = 0;
	public int _col2 = 0;
	public int _col3 = 0;
	public int _col4 = 0;
	public int _col5 = 0;
	public int _col6 = 0;
	public int _sprinkleap = 0;
	public int _sprinkleam = 0;
	public int _sprinkledp = 0;
	public int _sprinkledm = 0;
	public int _direction = 0;
	public int _dropheight = 0;
	public int _colcount1 = 0;
	public int _colcount2 = 0;
	public int _colcount3 = 0;
	public int _colcount4 = 0;
	public int _colcount5 = 0;
	public int _colcount6 = 0;
	public int _speedy = 0;
	public int _speedx = 0;
	public int _speedz = 0;
	public int _cpt = 0;
	public int _idle = 0;
	public int _scoreln = 0;
	public int _zcre = 0;
	public int _allanim = 0;
	public int _anim = 0;
	public int _tempssleep = 0;
	public int _phase = 0;
	public int _ysortie = 0;
	public int _xsortie = 0;
	public int _soloindex = 0;
	public int _sizesolo = 0;
	public int _soloend = 0;
	public int _headergrowspeed = 0;
	public int _count1 = 0;

	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		_columns = 6;
		_rows = 10;
		// Six columns of ten rows each, so the grid is indexed as [column][row]. The literals
		// match the _columns and _rows values set just above.
		int length = (_grid = new int[6][]).length;
		for (int i = 0; i < length; i++) {
			_grid[i] = new int[10];
		}
		// This has the same shape as _grid, with one removal flag per cell, sized from _columns
		// and _rows.
		int length1 = (_flagremove = new boolean[_columns][]).length;
		int i = _rows;
		for (int i1 = 0; i1 < length1; i1++) {
			_flagremove[i1] = new boolean[i];
		}
		_level = 0;
		_highscore = 0;
		_speed = 1;
		_b2 = new b4xgifview();
		_mp3 = new MediaPlayerWrapper();
		_soundpool = new SoundPoolWrapper();
		_soundid = 0;
		_tur2 = new b4xturtle();
		_img1 = new B4XViewWrapper.B4XBitmapWrapper();
		_ball = new B4XViewWrapper.B4XBitmapWrapper();
		_paddle = new B4XViewWrapper.B4XBitmapWrapper();
		_imgbrick = new B4XViewWrapper.B4XBitmapWrapper();
		_imgheart = new B4XViewWrapper.B4XBitmapWrapper();
		_imgbomb = new B4XViewWrapper.B4XBitmapWrapper();
		_bandeau = new ImageViewWrapper();
		_b1 = new ImageViewWrapper();
		_message = "";
		_levelname = "";
		_str = "";
		_imgblue = "";
		// All 5000 slots are filled with "" so that an unused entry reads as an empty string
		// instead of null.
		Arrays.fill(_messages = new String[5000], "");
		_btnsortie = new LabelWrapper();
		_descendre = new LabelWrapper();
		_gauche = new LabelWrapper();
		_droite = new LabelWrapper();
		_reset = new LabelWrapper();
		_score = new LabelWrapper();
		_gameover = new LabelWrapper();
		_son_on = new LabelWrapper();
		_son_off = new LabelWrapper();
		// Each of the four frame holders is created here, so no slot is null before a bitmap is
		// assigned to it.
		int length2 = (_frames = new B4XViewWrapper.B4XBitmapWrapper[4]).length;
		for (int i1 = 0; i1 < length2; i1++) {
			_frames[i1] = new B4XViewWrapper.B4XBitmapWrapper();
		}
		_right = false;
		_left = false;
		_down = false;
		_finished = false;
		_animentamee = false;
		_flissandissainente = false;
		_flnbrissinnaya = false;
		_hidesplash = false;
		_column = 0;
		_col1 = 0;
		_col2 = 0;
		_col3 = 0;
		_col4 = 0;
		_col5 = 0;
		_col6 = 0;
		_sprinkleap = 0;
		_sprinkleam = 0;
		_direction = 0;
		_dropheight = 0;
		_colcount1 = 0;
		_colcount2 = 0;
		_colcount3 = 0;
		_colcount4 = 0;
		_colcount5 = 0;
		_colcount6 = 0;
		_speedx = 0;
		_speedz = 0;
		_cpt = 0;
		_idle = 0;
		_scoreln = 0;
		_zcre = 0;
		_allanim = 0;
		_anim = 0;
		_tempssleep = 0;
		_speedy = 0;
		_phase = 0;
		_ysortie = 0;
		_xsortie = 0;
		_soloindex = 0;
		_sizesolo = 0;
		_soloend = 0;
		_headergrowspeed = 0;
		_sprinkledp = 0;
		_count1 = 0;
		_sprinkledm = 0;
		_count2 = 0;
		_allanimcounter = 0;
		_cptt = 0;
		_exitspeedy = 0;
		_basey = 0;
		_ycreate = 0;
		_xcreate = 0;
		_limit1 = 0;
		_limit2 = 0;
		_limit3 = 0;
		_limit4 = 0;
		_limit5 = 0;
		_limit6 = 0;
		_posy = 0;
		_loopwait = 0;
		_indanim = 0;
		_cptrfrsh = 0;
		_zlvl = 0;
		_xslvl = 0;
		_countint = 0;
		_targety = 0;
		_targetx = 0;
		_radius = 0;
		_step = 0;
		_pp1 = 0;
		_pp2 = 0;
		_pp3 = 0;
		_pp4 = 0;
		_pp5 = 0;
		_pp6 = 0;
		_exitspeedx = 0;
		_pp7 = 0;
		_pp8 = 0;
		_pp9 = 0;
		_pp10 = 0;
		_pp11 = 0;
		_pp12 = 0;
		_pp13 = 0;
		_pp14 = 0;
		_pp15 = 0;
		_pp16 = 0;
		_pp17 = 0;
		return "";
	}

	// Moves the falling piece one column to the left or right when the matching button
	// was pressed and the target column is not stacked up to the piece's height.
	public String _applyinputstate() throws Exception {
		// The columns are listed from _col6 down to _col1, so case 0 is column 6 and case 5 is
		// column 1. In phase 6 no case touches the flags, so a press made then is kept and applied
		// on a later call.
		switch (BA.switchObjectToInt(_column, _col6, _col5, _col4, _col3, _col2, _col1)) {
			case 0:
				if (_phase != 6) {
					_right = false;
					// Column 6 has no right neighbour, so only a left move is possible here.
					if (_left && _posy < _limit5) {
						_column = _col5;
					}
					_left = false;
				}
				break;
			case 1:
				if (_phase != 6) {
					if (_left && _posy < _limit4) {
						_column = _col4;
					}
					_left = false;
					// If both flags are set, the right move is checked second and wins.
					if (_right && _posy < _limit6) {
						_column = _col6;
					}
					_right = false;
				}
				break;
			case 2:
				if (_phase != 6) {
					if (_left && _posy < _limit3) {
						_column = _col3;
					}
					_left = false;
					if (_right && _posy < _limit5) {
						_column = _col5;
					}
					_right = false;
				}
				break;
			case 3:
				if (_phase != 6) {
					if (_left && _posy < _limit2) {
						_column = _col2;
					}
					_left = false;
					if (_right && _posy < _limit4) {
						_column = _col4;
					}
					_right = false;
				}
				break;
			case 4:
				if (_phase != 6) {
					if (_left && _posy < _limit1) {
						_column = _col1;
					}
					_left = false;
					if (_right && _posy < _limit3) {
						_column = _col3;
					}
					_right = false;
				}
				break;
			case 5:
				if (_phase != 6) {
					// Column 1 has no left neighbour, so only a right move is possible here.
					_left = false;
					if (_right && _posy < _limit2) {
						_column = _col2;
					}
					_right = false;
				}
				break;
		}
		return "";
	}

	// Increments the counter that belongs to the current column.
	public String _advancecounters() throws Exception {
		// The match is made on _column + 2. For example, with _column = 40 and _col2 = 42, case 1
		// runs and _colcount2 goes up. If no column matches, no counter changes.
		switch (BA.switchObjectToInt(_column + 2, _col1, _col2, _col3, _col4, _col5, _col6)) {
			case 0:
				_colcount1++;
				break;
			case 1:
				_colcount2++;
				break;
			case 2:
				_colcount3++;
				break;
			case 3:
				_colcount4++;
				break;
			case 4:
				_colcount5++;
				break;
			case 5:
				_colcount6++;
				break;
		}
		return "";
	}

	/**
	 * This only records the request. _computeoffset is the one that clears it.
	 */
	public String _descendre_click() throws Exception {
		_down = true;
		return "";
	}

	// Drops the piece to its landing height and clears the pending "down" request.
	public String _computeoffset() throws Exception {
		// The match uses _column + 2, as in _advancecounters. Every case sets the same value, so
		// _posy changes only when some column matches.
		switch (BA.switchObjectToInt(_column + 2, _col1, _col2, _col3, _col4, _col5, _col6)) {
			case 0:
				_posy = _basey - _dropheight;
				break;
			case 1:
				_posy = _basey - _dropheight;
				break;
			case 2:
				_posy = _basey - _dropheight;
				break;
			case 3:
				_posy = _basey - _dropheight;
				break;
			case 4:
				_posy = _basey - _dropheight;
				break;
			case 5:
				_posy = _basey - _dropheight;
				break;
		}
		// The request is cleared even when no column matched, so an unmatched drop is dropped
		// rather than retried.
		_down = false;
		return "";
	}

	/**
	 * This only sets the flag. _applyinputstate applies it and resets it outside phase 6.
	 */
	public String _droite_click() throws Exception {
		_right = true;
		return "";
	}

	public String _gauche_click() throws Exception {
		_left = true;
		return "";
	}

	public String _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		_tur2.IsInitialized();
		// SoundPool is limited to at most 4 sounds playing at the same time.
		_soundpool.Initialize(4);
		// The returned id is what later play calls need. It is read from the app's assets folder.
		_soundid = _soundpool.Load(File.getDirAssets(), "SON.WAV");
		_mp3.Initialize();
		b4xpages._vv4(this.ba)._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2 = true;
		return "";
	}
}

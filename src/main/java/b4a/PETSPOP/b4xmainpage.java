/*
 * Runs a column-stacking puzzle on a B4XPages page. After an opening screen, ResumableSub_Action
 * deals random animal types 1 to 5 in pairs and drops six pieces per round into six columns, one
 * row per Sleep, while the left, right and down labels steer them. It records each landing in
 * _grid through placeAnimal. After each landing the loop waits on
 * ResumableSub_VerifierRegroupements, which flood-fills connected groups of four or more, scores
 * them, waits on ResumableSub_AnimerPop, collapses the columns and redraws the board through
 * _tur2, repeating until a pass removes nothing. The sixth piece of a round may become a
 * jellyfish, whose ResumableSub_ActiverPouvoirMeduse clears every animal of the type found below
 * it. All of these share the page's fields (the grid, column counts and tops, piece position and
 * the exiting, blocked and finished flags), and reset or exit raise exiting so each paused sub
 * returns at its next resume.
 */
package b4a.PETSPOP;
import android.graphics.Bitmap;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.util.Arrays;

// Main game page: animals drop into six columns of a grid, groups of the same animal are removed,
// the grid is redrawn with the turtle, and the score, high score and music are managed here.
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * The page's root view, handed over in B4XPage_Created. The opening layout and then the game
	 * layout are loaded into it, and exitGame removes all of its views before closing the
	 * activity.
	 */
	public B4XViewWrapper _root = null;
	/**
	 * Board width and height, 6 and 10 from _class_globals. Every grid loop in the page takes its
	 * bounds from these two fields, while the x and y position arrays built for drawing hold
	 * exactly six and ten entries.
	 */
	public int _columns = 0;
	public int _rows = 0;
    /**
     * Cleared to 0 cell by cell at every game start, indexed as grid[first][second] with the first
     * index bounded by _columns.
     */
	public int[][] _grid = null;
	/**
	 * Current score, zeroed at each game start and by a reset. It rises by 100 × group size ×
	 * _multiplier for each removed group and by 150 per animal cleared by a jellyfish, and it is
	 * shown in _score padded to four digits.
	 */
	public int _points = 0;
	/**
	 * Best score, loaded from highscore.txt at each game start and raised by saveHighscore, which
	 * writes the file whenever _points goes past it. The game-over label shows whatever value it
	 * holds when the loop ends.
	 */
	public int _highscore = 0;
	/**
	 * Score factor of the current chain. It is set to 1 when a group check starts and raised by
	 * one after each pass that removed a group, so the second pass of one check scores double: a
	 * group of five then gives 5 × 100 × 2 = 1000.
	 */
	public int _multiplier = 0;
	public b4xgifview _b2 = null;
	/**
	 * Plays the short pop sound, set up in _initialize with room for four streams at once.
	 */
	public SoundPoolWrapper _soundpool = null;
	/**
	 * Id that Load returns for SON.WAV, passed back to Play by the pop animation each time cells
	 * are removed.
	 */
	public int _soundid = 0;
	/**
	 * Drawing surface of the game. Its size, read at each game start, sets every position and
	 * bitmap size, and every falling piece, preview, landing frame and pop frame is drawn through
	 * its calls.
	 */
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
	/**
	 * Labels of the game layout. Their taps are handled by the matching _click methods of this
	 * class, which only set flags or start resumable subs, so no game state changes directly
	 * inside a tap.
	 */
	public LabelWrapper _btnsortie = null;
	public LabelWrapper _descendre = null;
	public LabelWrapper _gauche = null;
	public LabelWrapper _droite = null;
	public LabelWrapper _reset = null;
	/**
	 * Shows _points as a number padded to at least four digits, "0000" at each start and after a
	 * reset.
	 */
	public LabelWrapper _score = null;
	/**
	 * Game-over label, hidden while a game runs, blinked eight times when the loop ends and then
	 * left showing the best score.
	 */
	public LabelWrapper _gameover = null;
	/**
	 * The two sound toggles. Each click handler hides its own label and shows the other, so after
	 * any click only one of them is visible.
	 */
	public LabelWrapper _son_on = null;
	public LabelWrapper _son_off = null;
	/**
	 * Four pop frames, POP1.png to POP4.png, loaded at animalSize at each game start and drawn in
	 * order over removed cells by ResumableSub_AnimerPop.
	 */
	public B4XViewWrapper.B4XBitmapWrapper[] _frames = null;
    /**
     * The input flags _right, _left and downPressed are cleared before every piece drops.
     */
	public boolean _right = false;
	/**
	 * Set by _gauche_click and read by _applyinputstate, which clears it after trying the move
	 * whether or not the move was allowed.
	 */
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
    /**
     * Flood-fill marks with the same shape as _grid. They are cleared in full at the start of
     * every pass of the group check and set by floodCell, so within one pass a cell joins at most
     * one group.
     */
    public boolean[][] _visited = null;
    /**
     * The page's single music player. music.mid, jfish.mp3 and gameover.mp3 are each loaded into
     * it in turn, so each Load replaces whatever track was playing before.
     */
    public MediaPlayerWrapper mediaPlayer = null;
    /**
     * Placement log filled by placeAnimal. For the first 59 placements it writes animal, column
     * and row as one digit string at index _totalplaced; animal 3 in column 2, row 9 is stored as
     * "329", and row 10 gives a four-character entry such as "3210".
     */
    public String[] _placements = null;
    /**
     * Tested at the top of every drop loop of the game loop. It is cleared at each start and
     * raised only by exitGame and Reset_Click, so a normal landing leaves its loop through the
     * pieceY landing test, not through this flag.
     */
    public boolean landed = false;
    /**
     * Raised during a fall when the column under the piece has its top at two rows or higher. The
     * game loop tests it only at the top of a round, so the round under way is played out first
     * unless checkGameOver raises blocked.
     */
    public boolean finished = false;
    /**
     * Raised by checkGameOver. It sends the loop to the game-over path at the next test.
     */
    public boolean blocked = false;
    /**
     * Set and cleared by the sound toggles. Every Play call of the page, for the music, the
     * jellyfish track, the game-over sound and the pop sound, is skipped while it is true.
     */
    public boolean muted = false;
    /**
     * Checked whenever the game loop or the group, jellyfish and pop subs it waits on resume, and
     * before game over. When true, they return and stop.
     */
    public boolean exiting = false;
    /**
     * X of the falling piece, kept at its column's x minus 2 between drop steps. _applyinputstate
     * sees it with the 2 added back, while _advancecounters, _computeoffset and updateTargetY add
     * 2 themselves before matching a column.
     */
    public int pieceX = 0;
    /**
     * Column x positions, recomputed from areaWidth at each game start. At a width of 720 they are
     * 60, 180, 300, 419, 540 and 660, each truncated to an int, so neighbouring columns lie about
     * 120 px apart.
     */
    public int posX1 = 0;
    public int posX2 = 0;
    public int posX3 = 0;
    public int posX4 = 0;
    public int posX5 = 0;
    public int posX6 = 0;
    /**
     * Column 1 to 6 picked for a jellyfish in state 354 and read by snapToColumn when the
     * jellyfish is put in place.
     */
    public int jellyfishRoll = 0;
    /**
     * A twelfth of areaHeight, so 100 at a height of 1200. The top band sits one row down and the
     * grid rows sit two to eleven rows down.
     */
    public int rowHeight = 0;
    public int _col1count = 0;
    public int _col2count = 0;
    public int _col3count = 0;
    public int _col4count = 0;
    public int _col5count = 0;
    public int _col6count = 0;
    /**
     * Width and height of every animal bitmap, areaWidth / 8, or 90 at a width of 720. Half of it,
     * 45, is the window within which placeAnimal matches pieceX to a column.
     */
    public int animalSize = 0;
    /**
     * Type whose bitmap drawShape stamps, used as a scratch value. The drop steps, the preview,
     * redrawGrid and drawNextPiece all overwrite it before drawing. _applyinputstate reads it as
     * the falling piece's type, which holds because the drop step sets it just before its Sleep.
     */
    public int shapeType = 0;
    /**
     * Landing y for the falling piece, copied from the top of its column by updateTargetY. The
     * landing test, the finished test and _computeoffset all read it, so it must be refreshed
     * after any sideways move.
     */
    public int floorY = 0;
    /**
     * Y of an empty column's top, rowHeight × 11 (1100 at a height of 1200). Each column top is
     * measured from it.
     */
    public int bottomY = 0;
    /**
     * Column tops, each bottomY minus the stack height. They are set at the start of a game, by
     * updateColumnTops and by redrawGrid. _applyinputstate compares pieceY with them before a
     * sideways move, and updateTargetY copies one into floorY.
     */
    public int _col1top = 0;
    public int _col2top = 0;
    public int _col3top = 0;
    public int _col4top = 0;
    public int _col5top = 0;
    public int _col6top = 0;
    /**
     * Y of the falling piece's top. It starts at the band's y and grows by rowHeight each drop
     * step, plus one more row once the piece has landed.
     */
    public int pieceY = 0;
    public int rowY2 = 0;
    public int rowY3 = 0;
    public int rowY4 = 0;
    public int rowY5 = 0;
    public int rowY6 = 0;
    public int rowY7 = 0;
    public int rowY8 = 0;
    public int rowY9 = 0;
    public int rowY10 = 0;
    public int rowY11 = 0;
    /**
     * 1-based column and row of the last animal recorded by placeAnimal. The jellyfish effect
     * reads them to find the cell it landed in.
     */
    public int _landcolumn = 0;
    public int _landrow = 0;
    /**
     * Count of placeAnimal calls since the last reset, also used as the index into _placements.
     */
    public int _totalplaced = 0;
    /**
     * Per-type placement counts, raised by placeAnimal for types 1 to 5 and zeroed by a reset.
     */
    public int _animal1count = 0;
    public int _animal2count = 0;
    public int _animal3count = 0;
    public int _animal5count = 0;
    public int _animal4count = 0;
    public Common __c = null;
    public B4XViewWrapper.XUI xui = null;
    /**
     * Still bitmaps of the six types, loaded at animalSize at each game start and stamped by
     * drawShape for the board, the band and each falling step.
     */
    public B4XViewWrapper.B4XBitmapWrapper jellyfishBitmap = null;
    public B4XViewWrapper.B4XBitmapWrapper whaleBitmap = null;
    public B4XViewWrapper.B4XBitmapWrapper catBitmap = null;
    public B4XViewWrapper.B4XBitmapWrapper crabBitmap = null;
    public B4XViewWrapper.B4XBitmapWrapper frogBitmap = null;
    public B4XViewWrapper.B4XBitmapWrapper birdBitmap = null;
    /**
     * Asset name of the current landing-animation frame, built from the animal name and frame
     * number, for example "crab7.png".
     */
    public String frameFile = "";
    /**
     * Set by _descendre_click. The drop loop calls _computeoffset when it finds the flag set, and
     * _computeoffset clears it, so one press drops the piece once.
     */
    public boolean downPressed = false;
    /**
     * Frame counter used by the sixth piece's crab, frog and bird animations in place of _i.
     */
    public int frameIndex = 0;
    /**
     * Size of _tur2, read at each game start. Every position and bitmap size of the game is
     * derived from these two values.
     */
    public int areaWidth = 0;
    public int areaHeight = 0;
    public int boardOffsetY = 0;
    public int animStep = 0;
    public int lastRow = 0;
    public int bestScore = 0;
    public int comboCount = 0;
    public int comboScore = 0;
    /**
     * Side of the blank bitmap, areaWidth / 7 (102 at a width of 720), a little larger than the
     * one-eighth size of an animal.
     */
    public int blankSize = 0;
    /**
     * Pause per row of a fall, 600 ms. It is set at each game start, and Reset_Click builds its
     * own wait from it.
     */
    public int dropDelay = 0;
    /**
     * Rounds since the last jellyfish. It is raised at the top of each round and zeroed when a
     * jellyfish lands, and a jellyfish can only appear once it has reached 2.
     */
    public int turnsSinceJellyfish = 0;
    /**
     * The six pieces of a round, dealt two at a time from nextType and afterNextType. sixthType
     * can be replaced by 6 to make the last piece of a round a jellyfish.
     */
    public int currentType = 0;
    public int secondType = 0;
    public int thirdType = 0;
    public int fourthType = 0;
    public int fifthType = 0;
    public int sixthType = 0;
    /**
     * The queued pair. nextType is shown in the preview slot at posX1, while afterNextType is not
     * drawn until it is dealt.
     */
    public int nextType = 0;
    public int afterNextType = 0;
    /**
     * Position read back from _tur2 right after a landing, before the group check runs.
     */
    public int lastX = 0;
    public int lastY = 0;
    /**
     * Pauses between landing-animation frames: 200 ms per whale frame and 300 ms per frame for the
     * other animals and the jellyfish.
     */
    public int whaleFrameDelay = 0;
    public int frameDelay = 0;
    public int rowY1 = 0;
    public int _lastrow = 0;
	public int _count2 = 0;
	public int _allanimcounter = 0;
	public int _cptt = 0;
	public int _exitspeedy = 0;
	public int _basey = 0;
	public int _ycreate = 0;
	public int _xcreate = 0;
	public int _limit1 = 0;
	public int _limit2 = 0;
	public int _limit3 = 0;
	public int _limit4 = 0;
	public int _limit5 = 0;
	public int _limit6 = 0;
	public int _posy = 0;
	public int _loopwait = 0;
	public int _indanim = 0;
	public int _cptrfrsh = 0;
	public int _zlvl = 0;
	public int _xslvl = 0;
	public int _countint = 0;
	public int _targety = 0;
	public int _targetx = 0;
	public int _radius = 0;
	public int _step = 0;
	public int _exitspeedx = 0;
	public int _pp1 = 0;
	public int _pp2 = 0;
	public int _pp3 = 0;
	public int _pp4 = 0;
	public int _pp5 = 0;
	public int _pp6 = 0;
	public int _pp7 = 0;
	public int _pp8 = 0;
	public int _pp9 = 0;
	public int _pp10 = 0;
	public int _pp11 = 0;
	public int _pp12 = 0;
	public int _pp13 = 0;
	public int _pp14 = 0;
	public int _pp15 = 0;
	public int _pp16 = 0;
	public int _pp17 = 0;

	/**
	 * Gives every field its starting value when the class is set up. _grid and _visited get their
	 * 6 × 10 shape here, while positions, bitmaps, counters and flags used in play are set again
	 * by the game loop at each start.
	 */
	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		xui = new B4XViewWrapper.XUI();
		_columns = 6;
		_rows = 10;
		// Six columns of ten rows each, so the grid is indexed as [column][row].
		_grid = new int[_columns][_rows];
		// This has the same shape as _grid, with one visited flag per cell.
		_visited = new boolean[_columns][_rows];
		_points = 0;
		_highscore = 0;
		// Starts at 1, and each group check sets it back to 1 before its first pass.
		_multiplier = 1;
		_b2 = new b4xgifview();
		mediaPlayer = new MediaPlayerWrapper();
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
		// The 5000 slots are filled with "", so a slot that placeAnimal never wrote reads as an
		// empty string rather than null.
		Arrays.fill(_placements = new String[5000], "");
		_btnsortie = new LabelWrapper();
		_descendre = new LabelWrapper();
		_gauche = new LabelWrapper();
		_droite = new LabelWrapper();
		_reset = new LabelWrapper();
		_score = new LabelWrapper();
		_gameover = new LabelWrapper();
		_son_on = new LabelWrapper();
		_son_off = new LabelWrapper();
		// Four empty wrappers for the pop frames. The game loop replaces each one with a loaded
		// bitmap before any pop can be drawn.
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
		// The columns are listed from posX6 down to posX1, so case 0 is column 6 and case 5 is
		// column 1. With shapeType 6 no case touches the flags, so a press made then is kept and applied
		// on a later call.
		switch (BA.switchObjectToInt(pieceX, posX6, posX5, posX4, posX3, posX2, posX1)) {
			// The loop calls this right after the drop step's Sleep, while pieceX still carries
			// the +2, so pieceX equals posXk exactly and one case matches. A move sets pieceX to
			// the target column's posX, and the -2 that follows in the loop restores the usual
			// base.
			case 0:
				if (shapeType != 6) {
					_right = false;
					// A move is allowed only while the piece's top is above the target column's
					// top, so it cannot slide into a taller stack. With pieceY 300 and _col5top
					// 400 it moves; with _col5top 250 the press is dropped.
					if (_left && pieceY < _col5top) {
						pieceX = posX5;
					}
					// Both flags are cleared whether or not the move happened, so a refused press
					// is not kept for a later step. Column 6 has no right-hand neighbour, so
					// _right is only cleared.
					_left = false;
				}
				break;
			case 1:
				if (shapeType != 6) {
					// Left is tried before right and both tests run. When both flags are set and
					// both columns are open, pieceX goes to posX4 and then on to posX6, so the
					// right move wins.
					if (_left && pieceY < _col4top) {
						pieceX = posX4;
					}
					_left = false;
					if (_right && pieceY < _col6top) {
						pieceX = posX6;
					}
					_right = false;
				}
				break;
			case 2:
				if (shapeType != 6) {
					if (_left && pieceY < _col3top) {
						pieceX = posX3;
					}
					_left = false;
					if (_right && pieceY < _col5top) {
						pieceX = posX5;
					}
					_right = false;
				}
				break;
			case 3:
				if (shapeType != 6) {
					if (_left && pieceY < _col2top) {
						pieceX = posX2;
					}
					_left = false;
					if (_right && pieceY < _col4top) {
						pieceX = posX4;
					}
					_right = false;
				}
				break;
			case 4:
				if (shapeType != 6) {
					if (_left && pieceY < _col1top) {
						pieceX = posX1;
					}
					_left = false;
					if (_right && pieceY < _col3top) {
						pieceX = posX3;
					}
					_right = false;
				}
				break;
			case 5:
				if (shapeType != 6) {
					// Column 1 has no left-hand neighbour, so _left is only cleared.
					_left = false;
					if (_right && pieceY < _col2top) {
						pieceX = posX2;
					}
					_right = false;
				}
				break;
		}
		return "";
	}

	// Increments the counter that belongs to the current column.
	public String _advancecounters() throws Exception {
		// The match is made on pieceX + 2. For example, with pieceX = 40 and posX2 = 42, case 1
		// runs and _col2count goes up. If no column matches, no counter changes.
		switch (BA.switchObjectToInt(pieceX + 2, posX1, posX2, posX3, posX4, posX5, posX6)) {
			// At each call from the game loop, pieceX is back at its base posXk - 2, so adding 2
			// recovers the column. The count raised here is what updateColumnTops and
			// checkGameOver read next, until redrawGrid rebuilds all six counts from the grid.
			case 0:
				_col1count++;
				break;
			case 1:
				_col2count++;
				break;
			case 2:
				_col3count++;
				break;
			case 3:
				_col4count++;
				break;
			case 4:
				_col5count++;
				break;
			case 5:
				_col6count++;
				break;
		}
		return "";
	}

	/**
	 * Sets the drop request. The next drop step of the game loop sees it and calls _computeoffset,
	 * which also clears it.
	 */
	public String _descendre_click() throws Exception {
		downPressed = true;
		return "";
	}

	// Drops the piece to its landing height and clears the pending "down" request.
	public String _computeoffset() throws Exception {
		// The match uses pieceX + 2, as in _advancecounters. Every case sets the same value, so
		// pieceY changes only when some column matches.
		switch (BA.switchObjectToInt(pieceX + 2, posX1, posX2, posX3, posX4, posX5, posX6)) {
			case 0:
				// floorY - rowHeight puts the piece one row above its landing y, so the landing
				// test pieceY + rowHeight >= floorY passes on this same step. With floorY 900 and
				// rowHeight 100, pieceY becomes 800, and 800 + 100 >= 900; state 49 then adds the
				// last row, giving 900.
				pieceY = floorY - rowHeight;
				break;
			case 1:
				pieceY = floorY - rowHeight;
				break;
			case 2:
				pieceY = floorY - rowHeight;
				break;
			case 3:
				pieceY = floorY - rowHeight;
				break;
			case 4:
				pieceY = floorY - rowHeight;
				break;
			case 5:
				pieceY = floorY - rowHeight;
				break;
		}
		// Cleared even when no column matched, so one press causes at most one drop attempt.
		downPressed = false;
		return "";
	}

	/**
	 * This only sets the flag. _applyinputstate applies it and resets it while shapeType is not 6.
	 */
	public String _droite_click() throws Exception {
		_right = true;
		return "";
	}

	/**
	 * Sets the left-move flag. _applyinputstate applies and clears it on the next drop step unless
	 * the falling piece is a jellyfish.
	 */
	public String _gauche_click() throws Exception {
		_left = true;
		return "";
	}

	/**
	 * Sets up the page's audio: the pop sound is loaded once into a pool of four streams and the
	 * music player is prepared. Bitmaps and positions are not set here, since the game loop
	 * derives them from _tur2's size.
	 */
	public String _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		_tur2.IsInitialized();
		_soundpool.Initialize(4);
		// Loaded from the assets folder; the returned id is kept in _soundid for every later pop.
		_soundid = _soundpool.Load(File.getDirAssets(), "SON.WAV");
		mediaPlayer.Initialize();
		b4xpages._vv4(this.ba)._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2 = true;
		return "";
	}

    // Moves the falling piece to the x position of the selected column.
    public String snapToColumn() throws Exception {
        // A selected column outside 1..6 leaves pieceX unchanged.
        switch (jellyfishRoll) {
            // Called only from the game loop's jellyfish path, after jellyfishRoll is drawn; the
            // caller then subtracts 2 to reach the usual base.
            case 1:
                pieceX = posX1;
                break;
            case 2:
                pieceX = posX2;
                break;
            case 3:
                pieceX = posX3;
                break;
            case 4:
                pieceX = posX4;
                break;
            case 5:
                pieceX = posX5;
                break;
            case 6:
                pieceX = posX6;
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Starts the exit dialog as a resumable sub and returns at once. The answer is handled inside
     * ResumableSub_openMsgBox, so the game keeps running while the dialog shows.
     */
    public void openMsgBox() throws Exception {
        new ResumableSub_openMsgBox(this).resume(ba, null);
    }

    // The game is over as soon as one column holds ten animals.
    public String checkGameOver() throws Exception {
        // This only ever sets blocked; the flag is never cleared here.
        if (_col1count >= 10 || _col2count >= 10 || _col3count >= 10 || _col4count >= 10
                || _col5count >= 10 || _col6count >= 10) {
            // Ten animals put the column's top at bottomY - 10 × rowHeight = rowHeight, the band's
            // own y: 1100 - 1000 = 100 at a height of 1200.
            blocked = true;
        }
        return "";
    }

    // Recomputes the top y of each column from the number of animals stacked in it.
    public String updateColumnTops() throws Exception {
        // The top is the bottom minus the height of the stack; with bottomY 600, three animals and
        // rowHeight 50 it is 600 - 3 * 50 = 450.
        _col1top = bottomY - _col1count * rowHeight;
        _col2top = bottomY - _col2count * rowHeight;
        _col3top = bottomY - _col3count * rowHeight;
        _col4top = bottomY - _col4count * rowHeight;
        _col5top = bottomY - _col5count * rowHeight;
        _col6top = bottomY - _col6count * rowHeight;
        return "";
    }

    // Stores the animal in the grid cell under the current piece position and updates the counters.
    public String placeAnimal(int animal) throws Exception {
        // The same six column x values that redrawGrid uses. pieceX arrives at its base, 2 px left
        // of a column, well inside the window: pieceX 298 against posX3 300 gives a distance of 2,
        // below 45.
        float[] columnXs = {posX1, posX2, posX3, posX4, posX5, posX6};
        // If no column centre lies within half of animalSize of pieceX, the animal lands in
        // column 1.
        _landcolumn = 1;
        for (int column = 0; column <= 5; column++) {
            double distance = Common.Abs(pieceX - columnXs[column]);
            // Columns lie about 120 px apart at a width of 720, while the window reaches 45 px on
            // either side, so at most one column can match and the first match ends the search.
            if (distance < animalSize / 2.0) {
                _landcolumn = column + 1;
                break;
            }
        }
        double y = pieceY;
        double cell = rowHeight;
        // Row is the rounded number of cells above pieceY, minus one, then clamped to 1..10.
        // With pieceY 350 and rowHeight 50 it gives Round(7) - 1 = 6; anything below 1 becomes 1
        // and anything above 10 becomes 10.
        if ((_landrow = (int) (Common.Round(y / cell) - 1L)) < 1) {
            _landrow = 1;
        }
        if (_landrow > 10) {
            _landrow = 10;
        }
        int column = _landcolumn;
        if (column >= 1 && column <= 6) {
            // Both 1-based values are checked again before the grid is indexed with them.
            int row = _landrow;
            if (row >= 1 && row <= 10) {
                // The grid is zero-based while _landcolumn and _landrow are 1-based, hence the minus
                // ones.
                _grid[column - 1][row - 1] = animal;
                // Logs the zero-based cell and the stored type for each recorded animal.
                Common.LogImpl("42490387",
                        "OK Grille(" + BA.NumberToString(_landcolumn - 1) + ","
                        + BA.NumberToString(_landrow - 1) + ") = " + BA.NumberToString(animal), 0);
            }
        }
        // Every call counts towards _totalplaced, even an animal value outside 1..5, which raises
        // none of the per-animal counters.
        _totalplaced++;
        if (animal != 1) {
            if (animal != 2) {
                if (animal != 3) {
                    if (animal != 4) {
                        if (animal == 5) {
                            _animal5count++;
                        }
                    } else {
                        _animal4count++;
                    }
                } else {
                    _animal3count++;
                }
            } else {
                _animal2count++;
            }
        } else {
            _animal1count++;
        }
        // _totalplaced was raised before this test, so the log fills indexes 1 to 59. Later
        // placements are still counted but are not logged.
        if (_totalplaced < 60) {
            _placements[_totalplaced] = BA.NumberToString(animal) + BA.NumberToString(_landcolumn)
                    + BA.NumberToString(_landrow);
        }
        // Logs each placement with its 1-based column and row and the running total.
        Common.LogImpl("42490400",
                "Animal n\u00b0" + BA.NumberToString(animal) + " Couloir n\u00b0"
                + BA.NumberToString(_landcolumn) + " Ligne n\u00b0"
                + BA.NumberToString(_landrow) + " | Total=" + BA.NumberToString(_totalplaced),
                0);
        return "";
    }

    /**
     * Raises every loop flag so the game loop and any sub it waits on return at their next resume.
     * It then stops and releases the music player, calls _tur2 when it is initialized, empties the
     * page and closes the activity before the app exits.
     */
    public String exitGame() throws Exception {
        exiting = true;
        landed = true;
        blocked = true;
        finished = true;
        // Stop is called only on an initialized player; Release follows in either case.
        if (mediaPlayer.IsInitialized()) {
            mediaPlayer.Stop();
        }
        mediaPlayer.Release();
        if (_tur2.IsInitialized()) {
            _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7();
        }
        _root.RemoveAllViews();
        // The native parent of this page is closed first, then ExitApplication ends the process.
        b4xpages._getnativeparent(ba, this).Finish();
        Common.ExitApplication();
        return "";
    }

    // Clears the turtle canvas, draws every animal of the grid again and recounts the columns.
    public String redrawGrid() throws Exception {
        _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7()._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6();
        _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(false);
        _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4();
        _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7(12.0F);
        // x values by column and y values by row, with rowYs starting at rowY2. Grid row 0 is
        // drawn at 2 × rowHeight and row 9 at 11 × rowHeight = bottomY, so row index 7 at a height
        // of 1200 is drawn at 900, the y at which placeAnimal recorded it.
        float[] columnXs = {posX1, posX2, posX3, posX4, posX5, posX6};
        float[] rowYs = {rowY2, rowY3, rowY4, rowY5,
                rowY6, rowY7, rowY8, rowY9,
                rowY10, rowY11};
        // The counts are rebuilt from the grid itself, so after a removal and collapse they match
        // what the board actually holds.
        int[] counts = new int[6];
        int lastColumn = _columns - 1;
        // The position arrays hold six columns and ten rows, so _columns and _rows must not
        // exceed 6 and 10.
        for (int column = 0; column <= lastColumn; column++) {
            int lastRow = _rows - 1;
            for (int row = 0; row <= lastRow; row++) {
                int cellValue = _grid[column][row];
                if (cellValue > 0) {
                    counts[column]++;
                    // Each cell gets the same pair of _tur2 calls, 2 px apart, that the drop steps
                    // make before a bitmap is drawn.
                    _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(columnXs[column] - 2.0F, rowYs[row]);
                    _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(columnXs[column], rowYs[row]);
                    // shapeType is reused to pick the cell's bitmap, so its earlier value is lost.
                    shapeType = cellValue;
                    drawShape();
                }
            }
        }
        // The rebuilt counts replace the running ones and each top follows them. A column left
        // with two animals at a height of 1200 gets a top of 1100 - 200 = 900, so later landings
        // and checkGameOver see the board as it is after removals.
        _col1top = bottomY - (_col1count = counts[0]) * rowHeight;
        _col2top = bottomY - (_col2count = counts[1]) * rowHeight;
        _col3top = bottomY - (_col3count = counts[2]) * rowHeight;
        _col4top = bottomY - (_col4count = counts[3]) * rowHeight;
        _col5top = bottomY - (_col5count = counts[4]) * rowHeight;
        _col6top = bottomY - (_col6count = counts[5]) * rowHeight;
        // The preview is drawn again with the board, so it stays visible after a redraw.
        drawNextPiece();
        return "";
    }

    /**
     * Starts the reset dialog. The current game keeps running until the user answers Yes.
     */
    public void _reset_click() throws Exception {
        new ResumableSub_Reset_Click(this).resume(ba, null);
    }

    public String saveHighscore() throws Exception {
        int score = _points;
        // Only a strictly higher score is stored, so the file keeps the best score. It runs after
        // each scoring step, so a new record is saved during play and survives an exit before game
        // over.
        if (score > _highscore) {
            _highscore = score;
            // Written as plain number text, which loadHighScore parses back.
            File.WriteString(File.getDirInternal(), "highscore.txt", BA.NumberToString(_highscore));
            Common.LogImpl("41048580", "Nouveau record enregistr\u00e9 : " + BA.NumberToString(_highscore), 0);
        }
        return "";
    }

    /**
     * Stops the music at once. The labels swap so that _son_on offers the way back.
     */
    public String _son_off_click() throws Exception {
        muted = true;
        mediaPlayer.Stop();
        _son_off.setVisible(false);
        _son_on.setVisible(true);
        return "";
    }

    /**
     * Unmuting loads music.mid again from its start and loops it, whatever track was loaded
     * before, including the jellyfish track.
     */
    public String _son_on_click() throws Exception {
        muted = false;
        mediaPlayer.Load(File.getDirAssets(), "music.mid");
        mediaPlayer.setLooping(true);
        mediaPlayer.Play();
        _son_on.setVisible(false);
        _son_off.setVisible(true);
        return "";
    }

    // Picks the landing y from the top of the column the piece is in.
    public String updateTargetY() throws Exception {
        // switchObjectToInt looks for pieceX + 2 among the column x values, so a column matches
        // only when pieceX is exactly its x minus 2. When nothing matches, the result is -1 and
        // floorY keeps its previous value.
        int columnIndex = BA.switchObjectToInt(pieceX + 2, posX1, posX2, posX3,
                posX4, posX5, posX6);
        // The game loop calls this after the -2, with pieceX at posXk - 2, so the +2 match finds
        // the column the piece is over. The jellyfish path also calls it once the jellyfish has
        // landed.
        if (columnIndex != 0) {
            if (columnIndex != 1) {
                if (columnIndex != 2) {
                    if (columnIndex != 3) {
                        if (columnIndex != 4) {
                            if (columnIndex == 5) {
                                floorY = _col6top;
                            }
                        } else {
                            floorY = _col5top;
                        }
                    } else {
                        floorY = _col4top;
                    }
                } else {
                    floorY = _col3top;
                }
            } else {
                floorY = _col2top;
            }
        } else {
            floorY = _col1top;
        }
        return "";
    }

    // Flood fill: collects into cells every unvisited neighbour holding the same animal.
    public String floodCell(int column, int row, int animal, List cells) throws Exception {
        // Coordinates off the board end that branch, so the four neighbour calls below need no
        // bounds checks of their own.
        if (column >= 0 && column < _columns && row >= 0 && row < _rows) {
            boolean[] visitedColumn = _visited[column];
            // Marking a cell before recursing keeps it from being added twice or revisited. Each
            // call that goes on marks a new cell, so the recursion is at most 60 deep on a 6 × 10
            // grid.
            if (!visitedColumn[row] && _grid[column][row] == animal) {
                visitedColumn[row] = true;
                // Each entry is a {column, row} array, read back both by the removal loop and by
                // the pop animation.
                cells.Add(new int[]{column, row});
                // Only the four side neighbours join a group, never diagonal ones. A cat at (0,9)
                // with cats at (1,9), (2,9) and (2,8) forms a group of four.
                floodCell(column + 1, row, animal, cells);
                floodCell(column - 1, row, animal, cells);
                floodCell(column, row + 1, animal, cells);
                floodCell(column, row - 1, animal, cells);
            }
        }
        return "";
    }

    /**
     * Prepares _tur2 with the same two calls that Reset_Click uses, then starts a game loop.
     */
    public String _tur2_start() throws Exception {
        _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7()._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6();
        _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(false);
        runAction();
        return "";
    }

    /**
     * Starts the group check and wraps it, so the caller can WaitFor its complete event. The check
     * completes with True when it ends normally.
     */
    public Common.ResumableSubWrapper verifyRegroupements() throws Exception {
        ResumableSub_VerifierRegroupements regroupements = new ResumableSub_VerifierRegroupements(this);
        regroupements.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                regroupements);
    }

    /**
     * Looks up a sub by name for the framework. Only B4XPage_Created is dispatched here, with the
     * root view as its first argument; any other name returns SubNotFound.
     */
    @Override

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(boolean success) throws Exception {}

    public void _msgbox_result(int result) throws Exception {}

    /**
     * Starts a new game loop at state 0, which clears the board and sets up every per-game value.
     */
    public void runAction() throws Exception {
        new ResumableSub_Action(this).resume(ba, null);
    }

    /**
     * Starts the jellyfish effect and wraps it for WaitFor. The effect completes with False when
     * the landing cell is off the grid and with True after it has run.
     */
    public Common.ResumableSubWrapper activateMedusa() throws Exception {
        ResumableSub_ActiverPouvoirMeduse meduse = new ResumableSub_ActiverPouvoirMeduse(this);
        meduse.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), meduse);
    }

    /**
     * Starts the pop animation for the given cells and wraps it for WaitFor. An empty list
     * completes at once with False.
     */
    public Common.ResumableSubWrapper _animatepop(List cells) throws Exception {
        ResumableSub_AnimerPop pop = new ResumableSub_AnimerPop(this, cells);
        pop.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), pop);
    }

    // Stamps the still bitmap of shapeType at the turtle: 1 whale, 2 cat, 3 crab, 4 frog, 5 bird,
    // 6 jellyfish. Any other type draws nothing.
    public String drawShape() throws Exception {
        // The array index is shapeType - 1, so type 3 stamps crabBitmap and type 6 stamps
        // jellyfishBitmap.
        B4XViewWrapper.B4XBitmapWrapper[] shapes = {whaleBitmap, catBitmap, crabBitmap, frogBitmap, birdBitmap, jellyfishBitmap};
        if (shapeType >= 1 && shapeType <= 6) {
            _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(shapes[shapeType - 1]);
        }
        return "";
    }

    // Shows the queued next piece in the top band's posX1 slot, over a blank.
    public String drawNextPiece() throws Exception {
        // The band's y, the same areaHeight / 12 used as each piece's start y: 100 at a height of
        // 1200.
        float top = (float) (areaHeight / (double) 12);
        _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(posX1 - 2, top);
        _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(posX1, top);
        // A blank is loaded from assets at blankSize on each call and drawn before the preview
        // animal; blankSize is one seventh of the width, against one eighth for an animal.
        _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(xui.LoadBitmapResize(File.getDirAssets(), "Blanc.png", blankSize, blankSize, true));
        // shapeType is overwritten with the preview type, so callers must set it again before
        // their next drawShape.
        shapeType = nextType;
        drawShape();
        return "";
    }

    // The record that saveHighscore writes, 0 before the first one.
    public int loadHighScore() throws Exception {
        // A missing file gives 0, as on a first run.
        if (!File.Exists(File.getDirInternal(), "highscore.txt")) {
            return 0;
        }
        // The text is parsed as a double and truncated, so "1250" and "1250.0" both give 1250.
        // Text that is not a number makes parseDouble throw NumberFormatException.
        return (int) Double.parseDouble(File.ReadString(File.getDirInternal(), "highscore.txt"));
    }

    // In each column the animals fall into the emptied cells, their order kept, the empty cells on
    // top (row 9 is the bottom).
    public String _collapsecolumns() throws Exception {
        for (int column = 0; column < _columns; column++) {
            // free is the lowest row not yet refilled, and the scan goes bottom-up. A column with
            // 2 at row 7, 0 at row 8 and 3 at row 9 keeps 3 at row 9, moves 2 down to row 8 and
            // leaves row 7 empty.
            int free = _rows - 1;
            for (int row = _rows - 1; row >= 0; row--) {
                int animal = _grid[column][row];
                if (animal > 0) {
                    // The cell is cleared before the write, so an animal already in place (row
                    // equal to free) is written back rather than lost.
                    _grid[column][row] = 0;
                    _grid[column][free--] = animal;
                }
            }
        }
        return "";
    }

    // Logs the grid, a line a row.
    public String _loggridstate() throws Exception {
        for (int row = 0; row < _rows; row++) {
            StringBuilder line = new StringBuilder();
            for (int column = 0; column < _columns; column++) {
                // Each row becomes one log line, column 0 first, for example "Grille ligne 9 : 0 2
                // 0 3 1 0".
                line.append(' ').append(_grid[column][row]);
            }
            Common.LogImpl("41376257", "Grille ligne " + BA.NumberToString(row) + " :" + line, 0);
        }
        return "";
    }

    /**
     * Starts the page's opening sequence as a resumable sub, passing it the root view.
     */
    public String _b4xpage_created(B4XViewWrapper root) throws Exception {
        new ResumableSub_B4XPage_Created(this, root).resume(ba, null);
        return "";
    }

    /**
     * The close request shows the exit dialog and completes with False at once, which keeps the
     * page open. Leaving happens only through exitGame when the user answers Yes.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
        request.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
    }

    /**
     * The exit label opens the same confirmation dialog as the page's close request.
     */
    public String _btnsortie_click() throws Exception {
        openMsgBox();
        return "";
    }

    // Game loop run as a resumable sub: resets the board, drops the queued pieces
    // round after round and finally shows the game-over screen.
    public static class ResumableSub_Action extends BA.ResumableSub {
        /**
         * Result of the last WaitFor, read after each group check or jellyfish effect.
         */
        boolean _done;
        /**
         * Bounds and steps of the loop's For loops, kept as fields so each loop's position
         * survives every Sleep and resume.
         */
        int limit117;
        int limit127;
        int limit137;
        int limit147;
        int limit157;
        int limit2;
        int limit201;
        int limit211;
        int limit221;
        int limit231;
        int limit241;
        int limit297;
        int limit3;
        int limit307;
        int limit318;
        int limit328;
        int limit338;
        int limit382;
        int limit392;
        int limit402;
        int limit412;
        int limit422;
        int limit478;
        int limit488;
        int limit498;
        int limit508;
        int limit518;
        int limit571;
        int limit581;
        int limit591;
        int limit601;
        int limit611;
        int limit627;
        int limit659;
        int limit67;
        int step117;
        int step127;
        int step137;
        int step147;
        int step157;
        int step2;
        int step201;
        int step211;
        int step221;
        int step231;
        int step241;
        int step297;
        int step3;
        int step307;
        int step318;
        int step328;
        int step338;
        int step382;
        int step392;
        int step402;
        int step412;
        int step422;
        int step478;
        int step488;
        int step498;
        int step508;
        int step518;
        int step571;
        int step581;
        int step591;
        int step601;
        int step611;
        int step627;
        int step659;
        int step67;
        /**
         * Column and row indices of the board-clearing loop at the start of a game.
         */
        int _gx = 0;
        int _gy = 0;
        /**
         * Blank bitmap loaded at each start. It is passed to _tur2 after each drop step, on the
         * pair slots when a jellyfish lands, and on the band slots at game over.
         */
        B4XViewWrapper.B4XBitmapWrapper _blanc = null;
        /**
         * Counter shared by the frame loops, the pop-frame load and the blink loop. Only one of
         * these loops runs at a time, so sharing the field is harmless.
         */
        int _i = 0;
        B4XViewWrapper.B4XBitmapWrapper _whale = null;
        B4XViewWrapper.B4XBitmapWrapper _cat = null;
        B4XViewWrapper.B4XBitmapWrapper _crab = null;
        B4XViewWrapper.B4XBitmapWrapper _frog = null;
        B4XViewWrapper.B4XBitmapWrapper _bird = null;
        B4XViewWrapper.B4XBitmapWrapper _jellyfish = null;
        b4xmainpage parent;

        public ResumableSub_Action(b4xmainpage parent) {
            this.parent = parent;
        }

        /**
         * Each Sleep or WaitFor stores the next state and returns. The framework calls resume
         * again when the wait ends, and the loop keeps running states until the next return.
         * States from 456 up are the tests and increments of the For loops.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // A reset or exit raised exiting during a pause: the old game ends here, whatever it
            // was doing.
            if (parent.exiting) {
                return;
            }
            while (true) {
                switch (state) {
                    // The game has ended, so a later resume does nothing.
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        parent._gameover.setText(BA.ObjectToCharSequence("GAME\nOVER"));
                        break;
                    case 1: //for
                        this.state = 8;
                        // step2 is 1, so _gx counts up from 0; the loop's test sits in state 456.
                        this.step2 = 1;
                        // The grid is cleared with the first index running 0 to _columns - 1 and
                        // the second 0 to _rows - 1. grid must be at least _columns by
                        // _rows. If either count is 0, nothing is cleared.
                        this.limit2 = (parent._columns - 1);
                        this._gx = 0;
                        this.state = 456;
                        break;
                    case 3:
                        this.state = 4;
                        break;
                    case 4: //for
                        this.state = 7;
                        this.step3 = 1;
                        this.limit3 = (parent._rows - 1);
                        this._gy = 0;
                        this.state = 458;
                        break;
                    case 6:
                        this.state = 459;
                        // 0 is the empty value, since every other part of the page treats a cell
                        // above 0 as an animal.
                        parent._grid[_gx][_gy] = 0;
                        break;
                    case 7:
                        this.state = 457;
                        break;
                    case 8:
                        this.state = 9;
                        // blocked must be false before the first round, since each round ends the
                        // game as soon as checkGameOver leaves it true.
                        parent.blocked = false;
                        parent._points = 0;
                        // _highscore is read again at every game start. State 455 shows whatever
                        // value it holds when the game ends.
                        parent._highscore = parent.loadHighScore();
                        parent._gameover.setVisible(false);
                        // The music is loaded and set to loop for every game but played only when
                        // not muted; unmuting later starts it through _son_on_click.
                        parent.mediaPlayer.Load(File.getDirAssets(), "music.mid");
                        parent.mediaPlayer.setLooping(true);
                        if (!parent.muted) {
                            parent.mediaPlayer.Play();
                        }
                        // The board's size is read again at each game start, so every position
                        // follows the current size of _tur2.
                        parent.areaWidth = parent._tur2._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2();
                        parent.areaHeight = parent._tur2._getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0();
                        // With a height of 1200, rowHeight is 100, the band sits at y 100 and the
                        // grid rows run from 200 to 1100.
                        parent.rowHeight = (int) (parent.areaHeight / (double) 12);
                        parent.rowY1 = parent.rowHeight;
                        parent.rowY2 = parent.rowHeight * 2;
                        parent.rowY3 = parent.rowHeight * 3;
                        parent.rowY4 = parent.rowHeight * 4;
                        parent.rowY5 = parent.rowHeight * 5;
                        parent.rowY6 = parent.rowHeight * 6;
                        parent.rowY7 = parent.rowHeight * 7;
                        parent.rowY8 = parent.rowHeight * 8;
                        parent.rowY9 = parent.rowHeight * 9;
                        parent.rowY10 = parent.rowHeight * 10;
                        parent.rowY11 = parent.rowHeight * 11;
                        // At a width of 720 the columns sit at 60, 180, 300, 419, 540 and 660,
                        // each value truncated to an int.
                        parent.posX1 = (int) (parent.areaWidth / (double) 12);
                        parent.posX2 = (int) (parent.areaWidth / (double) 4);
                        parent.posX3 = (int) (parent.areaWidth / (double) 2.4);
                        parent.posX4 = (int) (parent.areaWidth / (double) 1.715);
                        parent.posX5 = (int) (parent.areaWidth / (double) 1.333);
                        parent.posX6 = (int) (parent.areaWidth / (double) 1.09);
                        // 90 px and 102 px at a width of 720.
                        parent.animalSize = (int) (parent.areaWidth / (double) 8);
                        parent.blankSize = (int) (parent.areaWidth / (double) 7);
                        // Per-frame and per-row pauses, in milliseconds.
                        parent.whaleFrameDelay = 200;
                        parent.frameDelay = 300;
                        parent.dropDelay = 600;
                        parent._right = false;
                        parent._left = false;
                        parent.downPressed = false;
                        parent.finished = false;
                        parent.landed = false;
                        parent.boardOffsetY = 0;
                        parent.animStep = 0;
                        parent.lastRow = 0;
                        parent.bestScore = 0;
                        parent.comboCount = 0;
                        parent.comboScore = 0;
                        parent.bottomY = parent.rowHeight * 11;
                        // The stacks of the last game are counted away too, as the grid was cleared.
                        parent._col1count = 0;
                        parent._col2count = 0;
                        parent._col3count = 0;
                        parent._col4count = 0;
                        parent._col5count = 0;
                        parent._col6count = 0;
                        // Every column starts empty, with its top at bottomY.
                        parent._col1top = parent.bottomY;
                        parent._col2top = parent.bottomY;
                        parent._col3top = parent.bottomY;
                        parent._col4top = parent.bottomY;
                        parent._col5top = parent.bottomY;
                        parent._col6top = parent.bottomY;
                        // The floor starts at the empty-column value until updateTargetY reads the
                        // first piece's column.
                        parent.floorY = parent.bottomY;
                        parent._score.setText(BA.ObjectToCharSequence("0000"));
                        parent._gameover.setText(BA.ObjectToCharSequence("GAME\nOVER"));
                        // _blanc is reloaded at blankSize for each game.
                        _blanc = new B4XViewWrapper.B4XBitmapWrapper();
                        _blanc = parent.xui.LoadBitmapResize(File.getDirAssets(), "Blanc.png", parent.blankSize, parent.blankSize, true);
                        // The still bitmaps are reloaded at animalSize for each game, so they
                        // follow the board's current size.
                        parent.whaleBitmap = parent.xui.LoadBitmapResize(File.getDirAssets(), "whale.png", parent.animalSize, parent.animalSize, true);
                        parent.catBitmap = parent.xui.LoadBitmapResize(File.getDirAssets(), "cat.png", parent.animalSize, parent.animalSize, true);
                        parent.crabBitmap = parent.xui.LoadBitmapResize(File.getDirAssets(), "crab.png", parent.animalSize, parent.animalSize, true);
                        parent.frogBitmap = parent.xui.LoadBitmapResize(File.getDirAssets(), "frog.png", parent.animalSize, parent.animalSize, true);
                        parent.birdBitmap = parent.xui.LoadBitmapResize(File.getDirAssets(), "bird.png", parent.animalSize, parent.animalSize, true);
                        parent.jellyfishBitmap = parent.xui.LoadBitmapResize(File.getDirAssets(), "jellyfish.png", parent.animalSize, parent.animalSize, true);
                        break;
                    case 9: //for
                        this.state = 12;
                        // _i runs from 0 to 3, one value per pop frame.
                        this.step67 = 1;
                        this.limit67 = (3);
                        this._i = 0;
                        this.state = 460;
                        break;
                    case 11:
                        this.state = 461;
                        // _i = 0 loads "POP1.png" into _frames[0], up to "POP4.png" at _i = 3.
                        parent._frames[_i] = parent.xui.LoadBitmapResize(File.getDirAssets(), "POP" + BA.NumberToString(_i + 1) + ".png", parent.animalSize, parent.animalSize, true);
                        break;
                    case 12:
                        this.state = 13;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7((float) (12));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4();
                        // Rnd(1, 6) yields 1 to 5, so the first queued pair never holds a
                        // jellyfish.
                        parent.nextType = Common.Rnd(1, 6);
                        parent.afterNextType = Common.Rnd(1, 6);
                        break;
                    case 13: //do while
                        this.state = 440;
                        // The round loop. finished is tested only here, once per round of six
                        // pieces.
                        if (!parent.finished) {
                            this.state = 15;
                        }
                        break;
                    case 15:
                        this.state = 16;
                        // Raised once per round, before any piece of the round drops.
                        parent.turnsSinceJellyfish++;
                        // The queued pair becomes pieces 1 and 2 and a new pair is drawn; only
                        // nextType is shown in the preview.
                        parent.currentType = parent.nextType;
                        parent.secondType = parent.afterNextType;
                        parent.nextType = Common.Rnd(1, 6);
                        parent.afterNextType = Common.Rnd(1, 6);
                        parent.drawNextPiece();
                        // The new pair goes in the band, the first at posX3 and the second at
                        // posX4, the columns where the first two pieces start their falls.
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX3 - 2), (float) (parent.areaHeight / (double) 12));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX3), (float) (parent.areaHeight / (double) 12));
                        parent.shapeType = parent.currentType;
                        parent.drawShape();
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX4), (float) (parent.areaHeight / (double) 12));
                        parent.shapeType = parent.secondType;
                        parent.drawShape();
                        // checkGameOver runs once the new pair is shown and before the first piece
                        // drops. Its blocked result is tested in state 16.
                        parent.checkGameOver();
                        break;
                    case 16: //if
                        this.state = 21;
                        // A blocked flag raised by checkGameOver skips straight to the game-over
                        // path at state 440 before this pair drops. The same test follows every
                        // checkGameOver call in the loop.
                        if (parent.blocked) {
                            this.state = 18;
                        }
                        break;
                    case 18:
                        this.state = 440;
                        break;
                    case 21:
                        this.state = 22;
                        // Piece 1 starts 2 px left of column 3, at the band's y; the drop step
                        // adds the 2 back before drawing.
                        parent.pieceX = parent.posX3 - 2;
                        parent.pieceY = (int) (parent.areaHeight / (double) 12);
                        parent._left = false;
                        parent._right = false;
                        parent.downPressed = false;
                        break;
                    case 22: //do while
                        this.state = 49;
                        // The fall loop. landed is raised only by a reset or exit, so a normal
                        // fall leaves through the landing test in state 43.
                        if (!parent.landed) {
                            this.state = 24;
                        }
                        break;
                    case 24:
                        this.state = 25;
                        // Each step makes a _tur2 call at the base x, adds 2, makes another call
                        // at the new x and draws the piece. The +2 is kept through the Sleep.
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent.pieceX += 2;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent.shapeType = parent.currentType;
                        parent.drawShape();
                        // Each row step sleeps dropDelay, 600 ms. With no input, a piece falling
                        // from pieceY = rowHeight to floorY = rowHeight * 11 takes ten steps,
                        // about 6 s.
                        Common.Sleep(ba, this, parent.dropDelay);
                        this.state = 462;
                        return;
                    case 462:
                        this.state = 25;
                        break;
                    case 25: //if
                        this.state = 30;
                        if (parent.exiting) {
                            this.state = 27;
                        }
                        break;
                    case 27:
                        this.state = 30;
                        return;
                    case 30:
                        this.state = 31;
                        // _blanc goes through the same _tur2 call as the animal bitmaps, at the
                        // position of the step just drawn, before any move is applied.
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_blanc);
                        // _applyinputstate runs before the -2 correction and before updateTargetY, so
                        // anything it does to pieceX is kept.
                        parent._applyinputstate();
                        // This undoes the += 2 made before the Sleep. Each step therefore leaves
                        // pieceX where it started unless _applyinputstate or updateTargetY changes it.
                        // The 2 px pair passed to _tur2 is rebuilt from this base on the next
                        // step.
                        parent.pieceX -= 2;
                        // With pieceX back at its base, the floor follows the column the piece is
                        // now over, including a column it has just moved into.
                        parent.updateTargetY();
                        break;
                    case 31: //if
                        this.state = 36;
                        // _computeoffset runs only when down is pressed. It comes before the
                        // finished test and the landing test, so both of those see its effect.
                        if (parent.downPressed) {
                            this.state = 33;
                        }
                        break;
                    case 33:
                        this.state = 36;
                        parent._computeoffset();
                        break;
                    case 36:
                        this.state = 37;
                        break;
                    case 37: //if
                        this.state = 42;
                        // A floor at or above two rows marks the game as finished. Nine animals
                        // give 1100 - 900 = 200 at a height of 1200, which meets rowHeight × 2.
                        if (parent.floorY <= parent.rowHeight * 2) {
                            this.state = 39;
                        }
                        break;
                    case 39:
                        this.state = 42;
                        parent.finished = true;
                        break;
                    case 42:
                        this.state = 43;
                        break;
                    case 43: //if
                        this.state = 48;
                        // An empty column at a height of 1200 has floorY 1100, so the piece lands
                        // once pieceY reaches 1000; otherwise it moves down one row and the loop
                        // repeats.
                        if (parent.pieceY + parent.rowHeight >= parent.floorY) {
                            this.state = 45;
                        }
                        break;
                    case 45:
                        this.state = 49;
                        break;
                    case 48:
                        this.state = 22;
                        parent.pieceY += parent.rowHeight;
                        break;
                    case 49:
                        this.state = 50;
                        // One more row after landing makes pieceY the floor itself: 1000 becomes
                        // 1100, which placeAnimal maps to row 10, grid index 9.
                        parent.pieceY += parent.rowHeight;
                        break;
                    case 50: //select
                        this.state = 81;
                        // Types 1 to 5 each have their own landing animation. A type with no case
                        // goes straight to state 81 without a placeAnimal call.
                        switch (BA.switchObjectToInt(parent.currentType, 1, 2, 3, 4, 5)) {
                            case 0:
                                this.state = 52;
                                break;
                            case 1:
                                this.state = 58;
                                break;
                            case 2:
                                this.state = 64;
                                break;
                            case 3:
                                this.state = 70;
                                break;
                            case 4:
                                this.state = 76;
                                break;
                        }
                        break;
                    case 52:
                        this.state = 53;
                        // The landing animation is drawn at the spot where the piece landed.
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX + 2), (float) (parent.pieceY));
                        break;
                    case 53: //for
                        this.state = 56;
                        this.step117 = 1;
                        // _i runs from 2 to 20, loading whale2.png to whale20.png, one per frame:
                        // 19 frames at 200 ms, about 3.8 s.
                        this.limit117 = (20);
                        this._i = 2;
                        this.state = 463;
                        break;
                    case 55:
                        this.state = 464;
                        parent.frameFile = "whale" + BA.NumberToString(_i) + ".png";
                        _whale = new B4XViewWrapper.B4XBitmapWrapper();
                        // Each frame is loaded from assets at animalSize at the moment it is
                        // shown.
                        _whale = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_whale);
                        Common.Sleep(ba, this, parent.whaleFrameDelay);
                        this.state = 465;
                        return;
                    case 465:
                        this.state = 464;
                        break;
                    case 56:
                        this.state = 81;
                        // The grid changes only after the animation, so the group check sees the
                        // animal once it has been drawn.
                        parent.placeAnimal(1);
                        break;
                    case 58:
                        this.state = 59;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX + 2), (float) (parent.pieceY));
                        break;
                    case 59: //for
                        this.state = 62;
                        this.step127 = 1;
                        // cat2.png to cat6.png: 5 frames at 300 ms, 1.5 s.
                        this.limit127 = (6);
                        this._i = 2;
                        this.state = 466;
                        break;
                    case 61:
                        this.state = 467;
                        parent.frameFile = "cat" + BA.NumberToString(_i) + ".png";
                        _cat = new B4XViewWrapper.B4XBitmapWrapper();
                        _cat = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_cat);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 468;
                        return;
                    case 468:
                        this.state = 467;
                        break;
                    case 62:
                        this.state = 81;
                        parent.placeAnimal(2);
                        break;
                    case 64:
                        this.state = 65;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX + 2), (float) (parent.pieceY));
                        break;
                    case 65: //for
                        this.state = 68;
                        this.step137 = 1;
                        // crab1.png to crab15.png: 15 frames at 300 ms, 4.5 s.
                        this.limit137 = (15);
                        this._i = 1;
                        this.state = 469;
                        break;
                    case 67:
                        this.state = 470;
                        parent.frameFile = "crab" + BA.NumberToString(_i) + ".png";
                        _crab = new B4XViewWrapper.B4XBitmapWrapper();
                        _crab = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_crab);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 471;
                        return;
                    case 471:
                        this.state = 470;
                        break;
                    case 68:
                        this.state = 81;
                        parent.placeAnimal(3);
                        break;
                    case 70:
                        this.state = 71;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX + 2), (float) (parent.pieceY));
                        break;
                    case 71: //for
                        this.state = 74;
                        this.step147 = 1;
                        // frog2.png to frog10.png: 9 frames at 300 ms, 2.7 s.
                        this.limit147 = (10);
                        this._i = 2;
                        this.state = 472;
                        break;
                    case 73:
                        this.state = 473;
                        parent.frameFile = "frog" + BA.NumberToString(_i) + ".png";
                        _frog = new B4XViewWrapper.B4XBitmapWrapper();
                        _frog = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_frog);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 474;
                        return;
                    case 474:
                        this.state = 473;
                        break;
                    case 74:
                        this.state = 81;
                        parent.placeAnimal(4);
                        break;
                    case 76:
                        this.state = 77;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX + 2), (float) (parent.pieceY));
                        break;
                    case 77: //for
                        this.state = 80;
                        this.step157 = 1;
                        // bird1.png to bird5.png: 5 frames at 300 ms, 1.5 s.
                        this.limit157 = (5);
                        this._i = 1;
                        this.state = 475;
                        break;
                    case 79:
                        this.state = 476;
                        parent.frameFile = "bird" + BA.NumberToString(_i) + ".png";
                        _bird = new B4XViewWrapper.B4XBitmapWrapper();
                        _bird = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_bird);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 477;
                        return;
                    case 477:
                        this.state = 476;
                        break;
                    case 80:
                        this.state = 81;
                        parent.placeAnimal(5);
                        break;
                    case 81:
                        this.state = 82;
                        // _advancecounters runs after placeAnimal and before the position read back
                        // from _tur2.
                        parent._advancecounters();
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1();
                        // lastX and lastY are read back from _tur2 after the calls above, just
                        // before updateColumnTops runs.
                        parent.lastX = (int) (parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4());
                        parent.lastY = (int) (parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5());
                        parent.updateColumnTops();
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6();
                        // The game loop pauses until the group check has finished all its passes,
                        // pops and collapses.
                        Common.WaitFor("complete", ba, this, parent.verifyRegroupements());
                        this.state = 478;
                        return;
                    case 478:
                        this.state = 82;
                        // The WaitFor result carries the check's return value.
                        _done = (Boolean) result[0];
                        // checkGameOver runs only after the regrouping wait, so blocked reflects
                        // the board after the wait has finished.
                        parent.checkGameOver();
                        break;
                    case 82: //if
                        this.state = 87;
                        if (parent.blocked) {
                            this.state = 84;
                        }
                        break;
                    case 84:
                        this.state = 440;
                        break;
                    case 87:
                        this.state = 88;
                        // Piece 2 starts 2 px left of column 4, where it was shown in the band.
                        parent.pieceX = parent.posX4 - 2;
                        parent.pieceY = (int) (parent.areaHeight / (double) 12);
                        parent._left = false;
                        parent._right = false;
                        parent.downPressed = false;
                        break;
                    case 88: //do while
                        this.state = 115;
                        if (!parent.landed) {
                            this.state = 90;
                        }
                        break;
                    case 90:
                        this.state = 91;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent.pieceX += 2;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        // The same drop step as piece 1, drawing secondType.
                        parent.shapeType = parent.secondType;
                        parent.drawShape();
                        Common.Sleep(ba, this, parent.dropDelay);
                        this.state = 479;
                        return;
                    case 479:
                        this.state = 91;
                        break;
                    case 91: //if
                        this.state = 96;
                        if (parent.exiting) {
                            this.state = 93;
                        }
                        break;
                    case 93:
                        this.state = 96;
                        return;
                    case 96:
                        this.state = 97;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_blanc);
                        parent._applyinputstate();
                        // The same -2 correction as for piece 1.
                        parent.pieceX -= 2;
                        parent.updateTargetY();
                        break;
                    case 97: //if
                        this.state = 102;
                        if (parent.downPressed) {
                            this.state = 99;
                        }
                        break;
                    case 99:
                        this.state = 102;
                        parent._computeoffset();
                        break;
                    case 102:
                        this.state = 103;
                        break;
                    case 103: //if
                        this.state = 108;
                        if (parent.floorY <= parent.rowHeight * 2) {
                            this.state = 105;
                        }
                        break;
                    case 105:
                        this.state = 108;
                        parent.finished = true;
                        break;
                    case 108:
                        this.state = 109;
                        break;
                    case 109: //if
                        this.state = 114;
                        if (parent.pieceY + parent.rowHeight >= parent.floorY) {
                            this.state = 111;
                        }
                        break;
                    case 111:
                        this.state = 115;
                        break;
                    case 114:
                        this.state = 88;
                        parent.pieceY += parent.rowHeight;
                        break;
                    case 115:
                        this.state = 116;
                        parent.pieceY += parent.rowHeight;
                        break;
                    case 116: //select
                        this.state = 147;
                        // Landing animations for piece 2, with the same frame ranges as piece 1.
                        switch (BA.switchObjectToInt(parent.secondType, 1, 2, 3, 4, 5)) {
                            case 0:
                                this.state = 118;
                                break;
                            case 1:
                                this.state = 124;
                                break;
                            case 2:
                                this.state = 130;
                                break;
                            case 3:
                                this.state = 136;
                                break;
                            case 4:
                                this.state = 142;
                                break;
                        }
                        break;
                    case 118:
                        this.state = 119;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 119: //for
                        this.state = 122;
                        this.step201 = 1;
                        this.limit201 = (20);
                        this._i = 2;
                        this.state = 480;
                        break;
                    case 121:
                        this.state = 481;
                        parent.frameFile = "whale" + BA.NumberToString(_i) + ".png";
                        _whale = new B4XViewWrapper.B4XBitmapWrapper();
                        _whale = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_whale);
                        Common.Sleep(ba, this, parent.whaleFrameDelay);
                        this.state = 482;
                        return;
                    case 482:
                        this.state = 481;
                        break;
                    case 122:
                        this.state = 147;
                        parent.placeAnimal(1);
                        break;
                    case 124:
                        this.state = 125;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 125: //for
                        this.state = 128;
                        this.step211 = 1;
                        this.limit211 = (6);
                        this._i = 2;
                        this.state = 483;
                        break;
                    case 127:
                        this.state = 484;
                        parent.frameFile = "cat" + BA.NumberToString(_i) + ".png";
                        _cat = new B4XViewWrapper.B4XBitmapWrapper();
                        _cat = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_cat);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 485;
                        return;
                    case 485:
                        this.state = 484;
                        break;
                    case 128:
                        this.state = 147;
                        parent.placeAnimal(2);
                        break;
                    case 130:
                        this.state = 131;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 131: //for
                        this.state = 134;
                        this.step221 = 1;
                        this.limit221 = (15);
                        this._i = 1;
                        this.state = 486;
                        break;
                    case 133:
                        this.state = 487;
                        parent.frameFile = "crab" + BA.NumberToString(_i) + ".png";
                        _crab = new B4XViewWrapper.B4XBitmapWrapper();
                        _crab = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_crab);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 488;
                        return;
                    case 488:
                        this.state = 487;
                        break;
                    case 134:
                        this.state = 147;
                        parent.placeAnimal(3);
                        break;
                    case 136:
                        this.state = 137;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 137: //for
                        this.state = 140;
                        this.step231 = 1;
                        this.limit231 = (10);
                        this._i = 2;
                        this.state = 489;
                        break;
                    case 139:
                        this.state = 490;
                        parent.frameFile = "frog" + BA.NumberToString(_i) + ".png";
                        _frog = new B4XViewWrapper.B4XBitmapWrapper();
                        _frog = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_frog);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 491;
                        return;
                    case 491:
                        this.state = 490;
                        break;
                    case 140:
                        this.state = 147;
                        parent.placeAnimal(4);
                        break;
                    case 142:
                        this.state = 143;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 143: //for
                        this.state = 146;
                        this.step241 = 1;
                        this.limit241 = (5);
                        this._i = 1;
                        this.state = 492;
                        break;
                    case 145:
                        this.state = 493;
                        parent.frameFile = "bird" + BA.NumberToString(_i) + ".png";
                        _bird = new B4XViewWrapper.B4XBitmapWrapper();
                        _bird = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_bird);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 494;
                        return;
                    case 494:
                        this.state = 493;
                        break;
                    case 146:
                        this.state = 147;
                        parent.placeAnimal(5);
                        break;
                    case 147:
                        this.state = 148;
                        parent._advancecounters();
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1();
                        // pieceX is overwritten by the _tur2 read-back and then set again before
                        // the next piece falls.
                        parent.pieceX = (int) (parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4());
                        parent.lastY = (int) (parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5());
                        parent.updateColumnTops();
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6();
                        Common.WaitFor("complete", ba, this, parent.verifyRegroupements());
                        this.state = 495;
                        return;
                    case 495:
                        this.state = 148;
                        _done = (Boolean) result[0];
                        // After piece 2, the queued pair becomes pieces 3 and 4 and a new pair is
                        // drawn for the preview.
                        parent.thirdType = parent.nextType;
                        parent.fourthType = parent.afterNextType;
                        parent.nextType = Common.Rnd(1, 6);
                        parent.afterNextType = Common.Rnd(1, 6);
                        parent.drawNextPiece();
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX3 - 2), (float) (parent.areaHeight / (double) 12));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX3), (float) (parent.areaHeight / (double) 12));
                        parent.shapeType = parent.thirdType;
                        parent.drawShape();
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX4), (float) (parent.areaHeight / (double) 12));
                        parent.shapeType = parent.fourthType;
                        parent.drawShape();
                        // The third piece's start is set before checkGameOver; state 153 clears
                        // only the input flags and does not set it again.
                        parent.pieceX = parent.posX3 - 2;
                        parent.pieceY = (int) (parent.areaHeight / (double) 12);
                        parent.checkGameOver();
                        break;
                    case 148: //if
                        this.state = 153;
                        if (parent.blocked) {
                            this.state = 150;
                        }
                        break;
                    case 150:
                        this.state = 440;
                        break;
                    case 153:
                        this.state = 154;
                        parent._left = false;
                        parent._right = false;
                        parent.downPressed = false;
                        break;
                    case 154: //do while
                        this.state = 181;
                        if (!parent.landed) {
                            this.state = 156;
                        }
                        break;
                    case 156:
                        this.state = 157;
                        // Drop step of piece 3, drawing thirdType.
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent.pieceX += 2;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent.shapeType = parent.thirdType;
                        parent.drawShape();
                        Common.Sleep(ba, this, parent.dropDelay);
                        this.state = 496;
                        return;
                    case 496:
                        this.state = 157;
                        break;
                    case 157: //if
                        this.state = 162;
                        if (parent.exiting) {
                            this.state = 159;
                        }
                        break;
                    case 159:
                        this.state = 162;
                        return;
                    case 162:
                        this.state = 163;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_blanc);
                        parent._applyinputstate();
                        parent.pieceX -= 2;
                        parent.updateTargetY();
                        break;
                    case 163: //if
                        this.state = 168;
                        if (parent.downPressed) {
                            this.state = 165;
                        }
                        break;
                    case 165:
                        this.state = 168;
                        parent._computeoffset();
                        break;
                    case 168:
                        this.state = 169;
                        break;
                    case 169: //if
                        this.state = 174;
                        if (parent.floorY <= parent.rowHeight * 2) {
                            this.state = 171;
                        }
                        break;
                    case 171:
                        this.state = 174;
                        parent.finished = true;
                        break;
                    case 174:
                        this.state = 175;
                        break;
                    case 175: //if
                        this.state = 180;
                        if (parent.pieceY + parent.rowHeight >= parent.floorY) {
                            this.state = 177;
                        }
                        break;
                    case 177:
                        this.state = 181;
                        break;
                    case 180:
                        this.state = 154;
                        parent.pieceY += parent.rowHeight;
                        break;
                    case 181:
                        this.state = 182;
                        parent.pieceY += parent.rowHeight;
                        break;
                    case 182: //select
                        this.state = 213;
                        // Landing animations for piece 3.
                        switch (BA.switchObjectToInt(parent.thirdType, 1, 2, 3, 4, 5)) {
                            case 0:
                                this.state = 184;
                                break;
                            case 1:
                                this.state = 190;
                                break;
                            case 2:
                                this.state = 196;
                                break;
                            case 3:
                                this.state = 202;
                                break;
                            case 4:
                                this.state = 208;
                                break;
                        }
                        break;
                    case 184:
                        this.state = 185;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 185: //for
                        this.state = 188;
                        this.step297 = 1;
                        this.limit297 = (20);
                        this._i = 2;
                        this.state = 497;
                        break;
                    case 187:
                        this.state = 498;
                        parent.frameFile = "whale" + BA.NumberToString(_i) + ".png";
                        _whale = new B4XViewWrapper.B4XBitmapWrapper();
                        _whale = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_whale);
                        Common.Sleep(ba, this, parent.whaleFrameDelay);
                        this.state = 499;
                        return;
                    case 499:
                        this.state = 498;
                        break;
                    case 188:
                        this.state = 213;
                        parent.placeAnimal(1);
                        break;
                    case 190:
                        this.state = 191;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 191: //for
                        this.state = 194;
                        this.step307 = 1;
                        this.limit307 = (6);
                        this._i = 2;
                        this.state = 500;
                        break;
                    case 193:
                        this.state = 501;
                        parent.frameFile = "cat" + BA.NumberToString(_i) + ".png";
                        _cat = new B4XViewWrapper.B4XBitmapWrapper();
                        _cat = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_cat);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 502;
                        return;
                    case 502:
                        this.state = 501;
                        break;
                    case 194:
                        this.state = 213;
                        parent.placeAnimal(2);
                        break;
                    case 196:
                        this.state = 197;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 197: //for
                        this.state = 200;
                        this.step318 = 1;
                        this.limit318 = (15);
                        this._i = 1;
                        this.state = 503;
                        break;
                    case 199:
                        this.state = 504;
                        parent.frameFile = "crab" + BA.NumberToString(_i) + ".png";
                        _crab = new B4XViewWrapper.B4XBitmapWrapper();
                        _crab = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_crab);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 505;
                        return;
                    case 505:
                        this.state = 504;
                        break;
                    case 200:
                        this.state = 213;
                        parent.placeAnimal(3);
                        break;
                    case 202:
                        this.state = 203;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 203: //for
                        this.state = 206;
                        this.step328 = 1;
                        this.limit328 = (10);
                        this._i = 2;
                        this.state = 506;
                        break;
                    case 205:
                        this.state = 507;
                        parent.frameFile = "frog" + BA.NumberToString(_i) + ".png";
                        _frog = new B4XViewWrapper.B4XBitmapWrapper();
                        _frog = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_frog);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 508;
                        return;
                    case 508:
                        this.state = 507;
                        break;
                    case 206:
                        this.state = 213;
                        parent.placeAnimal(4);
                        break;
                    case 208:
                        this.state = 209;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 209: //for
                        this.state = 212;
                        this.step338 = 1;
                        this.limit338 = (5);
                        this._i = 1;
                        this.state = 509;
                        break;
                    case 211:
                        this.state = 510;
                        parent.frameFile = "bird" + BA.NumberToString(_i) + ".png";
                        _bird = new B4XViewWrapper.B4XBitmapWrapper();
                        _bird = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_bird);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 511;
                        return;
                    case 511:
                        this.state = 510;
                        break;
                    case 212:
                        this.state = 213;
                        parent.placeAnimal(5);
                        break;
                    case 213:
                        this.state = 214;
                        parent._advancecounters();
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1();
                        parent.pieceX = (int) (parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4());
                        parent.lastY = (int) (parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5());
                        parent.updateColumnTops();
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6();
                        Common.WaitFor("complete", ba, this, parent.verifyRegroupements());
                        this.state = 512;
                        return;
                    case 512:
                        this.state = 214;
                        _done = (Boolean) result[0];
                        parent.checkGameOver();
                        break;
                    case 214: //if
                        this.state = 219;
                        if (parent.blocked) {
                            this.state = 216;
                        }
                        break;
                    case 216:
                        this.state = 440;
                        break;
                    case 219:
                        this.state = 220;
                        // Piece 4 starts 2 px left of column 4, as piece 2 does.
                        parent.pieceX = parent.posX4 - 2;
                        parent.pieceY = (int) (parent.areaHeight / (double) 12);
                        parent._left = false;
                        parent._right = false;
                        parent.downPressed = false;
                        break;
                    case 220: //do while
                        this.state = 247;
                        if (!parent.landed) {
                            this.state = 222;
                        }
                        break;
                    case 222:
                        this.state = 223;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent.pieceX += 2;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent.shapeType = parent.fourthType;
                        parent.drawShape();
                        Common.Sleep(ba, this, parent.dropDelay);
                        this.state = 513;
                        return;
                    case 513:
                        this.state = 223;
                        break;
                    case 223: //if
                        this.state = 228;
                        if (parent.exiting) {
                            this.state = 225;
                        }
                        break;
                    case 225:
                        this.state = 228;
                        return;
                    case 228:
                        this.state = 229;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_blanc);
                        parent._applyinputstate();
                        parent.pieceX -= 2;
                        parent.updateTargetY();
                        break;
                    case 229: //if
                        this.state = 234;
                        if (parent.downPressed) {
                            this.state = 231;
                        }
                        break;
                    case 231:
                        this.state = 234;
                        parent._computeoffset();
                        break;
                    case 234:
                        this.state = 235;
                        break;
                    case 235: //if
                        this.state = 240;
                        if (parent.floorY <= parent.rowHeight * 2) {
                            this.state = 237;
                        }
                        break;
                    case 237:
                        this.state = 240;
                        parent.finished = true;
                        break;
                    case 240:
                        this.state = 241;
                        break;
                    case 241: //if
                        this.state = 246;
                        if (parent.pieceY + parent.rowHeight >= parent.floorY) {
                            this.state = 243;
                        }
                        break;
                    case 243:
                        this.state = 247;
                        break;
                    case 246:
                        this.state = 220;
                        parent.pieceY += parent.rowHeight;
                        break;
                    case 247:
                        this.state = 248;
                        parent.pieceY += parent.rowHeight;
                        break;
                    case 248: //select
                        this.state = 279;
                        // Landing animations for piece 4.
                        switch (BA.switchObjectToInt(parent.fourthType, 1, 2, 3, 4, 5)) {
                            case 0:
                                this.state = 250;
                                break;
                            case 1:
                                this.state = 256;
                                break;
                            case 2:
                                this.state = 262;
                                break;
                            case 3:
                                this.state = 268;
                                break;
                            case 4:
                                this.state = 274;
                                break;
                        }
                        break;
                    case 250:
                        this.state = 251;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 251: //for
                        this.state = 254;
                        this.step382 = 1;
                        this.limit382 = (20);
                        this._i = 2;
                        this.state = 514;
                        break;
                    case 253:
                        this.state = 515;
                        parent.frameFile = "whale" + BA.NumberToString(_i) + ".png";
                        _whale = new B4XViewWrapper.B4XBitmapWrapper();
                        _whale = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_whale);
                        Common.Sleep(ba, this, parent.whaleFrameDelay);
                        this.state = 516;
                        return;
                    case 516:
                        this.state = 515;
                        break;
                    case 254:
                        this.state = 279;
                        parent.placeAnimal(1);
                        break;
                    case 256:
                        this.state = 257;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 257: //for
                        this.state = 260;
                        this.step392 = 1;
                        this.limit392 = (6);
                        this._i = 2;
                        this.state = 517;
                        break;
                    case 259:
                        this.state = 518;
                        parent.frameFile = "cat" + BA.NumberToString(_i) + ".png";
                        _cat = new B4XViewWrapper.B4XBitmapWrapper();
                        _cat = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_cat);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 519;
                        return;
                    case 519:
                        this.state = 518;
                        break;
                    case 260:
                        this.state = 279;
                        parent.placeAnimal(2);
                        break;
                    case 262:
                        this.state = 263;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 263: //for
                        this.state = 266;
                        this.step402 = 1;
                        this.limit402 = (15);
                        this._i = 1;
                        this.state = 520;
                        break;
                    case 265:
                        this.state = 521;
                        parent.frameFile = "crab" + BA.NumberToString(_i) + ".png";
                        _crab = new B4XViewWrapper.B4XBitmapWrapper();
                        _crab = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_crab);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 522;
                        return;
                    case 522:
                        this.state = 521;
                        break;
                    case 266:
                        this.state = 279;
                        parent.placeAnimal(3);
                        break;
                    case 268:
                        this.state = 269;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 269: //for
                        this.state = 272;
                        this.step412 = 1;
                        this.limit412 = (10);
                        this._i = 2;
                        this.state = 523;
                        break;
                    case 271:
                        this.state = 524;
                        parent.frameFile = "frog" + BA.NumberToString(_i) + ".png";
                        _frog = new B4XViewWrapper.B4XBitmapWrapper();
                        _frog = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_frog);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 525;
                        return;
                    case 525:
                        this.state = 524;
                        break;
                    case 272:
                        this.state = 279;
                        parent.placeAnimal(4);
                        break;
                    case 274:
                        this.state = 275;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 275: //for
                        this.state = 278;
                        this.step422 = 1;
                        this.limit422 = (5);
                        this._i = 1;
                        this.state = 526;
                        break;
                    case 277:
                        this.state = 527;
                        parent.frameFile = "bird" + BA.NumberToString(_i) + ".png";
                        _bird = new B4XViewWrapper.B4XBitmapWrapper();
                        _bird = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_bird);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 528;
                        return;
                    case 528:
                        this.state = 527;
                        break;
                    case 278:
                        this.state = 279;
                        parent.placeAnimal(5);
                        break;
                    case 279:
                        this.state = 280;
                        parent._advancecounters();
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1();
                        parent.pieceX = (int) (parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4());
                        parent.lastY = (int) (parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5());
                        parent.updateColumnTops();
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6();
                        Common.WaitFor("complete", ba, this, parent.verifyRegroupements());
                        this.state = 529;
                        return;
                    case 529:
                        this.state = 280;
                        _done = (Boolean) result[0];
                        // After piece 4, the queued pair becomes pieces 5 and 6.
                        parent.fifthType = parent.nextType;
                        parent.sixthType = parent.afterNextType;
                        parent.nextType = Common.Rnd(1, 6);
                        parent.afterNextType = Common.Rnd(1, 6);
                        parent.drawNextPiece();
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX3 - 2), (float) (parent.areaHeight / (double) 12));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX3), (float) (parent.areaHeight / (double) 12));
                        parent.shapeType = parent.fifthType;
                        parent.drawShape();
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX4), (float) (parent.areaHeight / (double) 12));
                        parent.shapeType = parent.sixthType;
                        parent.drawShape();
                        parent.checkGameOver();
                        break;
                    case 280: //if
                        this.state = 285;
                        if (parent.blocked) {
                            this.state = 282;
                        }
                        break;
                    case 282:
                        this.state = 440;
                        break;
                    case 285:
                        this.state = 286;
                        // Piece 5 starts 2 px left of column 3, as pieces 1 and 3 do.
                        parent.pieceX = parent.posX3 - 2;
                        parent.pieceY = (int) (parent.areaHeight / (double) 12);
                        parent._left = false;
                        parent._right = false;
                        parent.downPressed = false;
                        break;
                    case 286: //do while
                        this.state = 313;
                        if (!parent.landed) {
                            this.state = 288;
                        }
                        break;
                    case 288:
                        this.state = 289;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent.pieceX += 2;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent.shapeType = parent.fifthType;
                        parent.drawShape();
                        Common.Sleep(ba, this, parent.dropDelay);
                        this.state = 530;
                        return;
                    case 530:
                        this.state = 289;
                        break;
                    case 289: //if
                        this.state = 294;
                        if (parent.exiting) {
                            this.state = 291;
                        }
                        break;
                    case 291:
                        this.state = 294;
                        return;
                    case 294:
                        this.state = 295;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_blanc);
                        parent._applyinputstate();
                        parent.pieceX -= 2;
                        parent.updateTargetY();
                        break;
                    case 295: //if
                        this.state = 300;
                        if (parent.downPressed) {
                            this.state = 297;
                        }
                        break;
                    case 297:
                        this.state = 300;
                        parent._computeoffset();
                        break;
                    case 300:
                        this.state = 301;
                        break;
                    case 301: //if
                        this.state = 306;
                        if (parent.floorY <= parent.rowHeight * 2) {
                            this.state = 303;
                        }
                        break;
                    case 303:
                        this.state = 306;
                        parent.finished = true;
                        break;
                    case 306:
                        this.state = 307;
                        break;
                    case 307: //if
                        this.state = 312;
                        if (parent.pieceY + parent.rowHeight >= parent.floorY) {
                            this.state = 309;
                        }
                        break;
                    case 309:
                        this.state = 313;
                        break;
                    case 312:
                        this.state = 286;
                        parent.pieceY += parent.rowHeight;
                        break;
                    case 313:
                        this.state = 314;
                        parent.pieceY += parent.rowHeight;
                        break;
                    case 314: //select
                        this.state = 345;
                        // Landing animations for piece 5.
                        switch (BA.switchObjectToInt(parent.fifthType, 1, 2, 3, 4, 5)) {
                            case 0:
                                this.state = 316;
                                break;
                            case 1:
                                this.state = 322;
                                break;
                            case 2:
                                this.state = 328;
                                break;
                            case 3:
                                this.state = 334;
                                break;
                            case 4:
                                this.state = 340;
                                break;
                        }
                        break;
                    case 316:
                        this.state = 317;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 317: //for
                        this.state = 320;
                        this.step478 = 1;
                        this.limit478 = (20);
                        this._i = 2;
                        this.state = 531;
                        break;
                    case 319:
                        this.state = 532;
                        parent.frameFile = "whale" + BA.NumberToString(_i) + ".png";
                        _whale = new B4XViewWrapper.B4XBitmapWrapper();
                        _whale = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_whale);
                        Common.Sleep(ba, this, parent.whaleFrameDelay);
                        this.state = 533;
                        return;
                    case 533:
                        this.state = 532;
                        break;
                    case 320:
                        this.state = 345;
                        parent.placeAnimal(1);
                        break;
                    case 322:
                        this.state = 323;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 323: //for
                        this.state = 326;
                        this.step488 = 1;
                        this.limit488 = (6);
                        this._i = 2;
                        this.state = 534;
                        break;
                    case 325:
                        this.state = 535;
                        parent.frameFile = "cat" + BA.NumberToString(_i) + ".png";
                        _cat = new B4XViewWrapper.B4XBitmapWrapper();
                        _cat = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_cat);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 536;
                        return;
                    case 536:
                        this.state = 535;
                        break;
                    case 326:
                        this.state = 345;
                        parent.placeAnimal(2);
                        break;
                    case 328:
                        this.state = 329;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 329: //for
                        this.state = 332;
                        this.step498 = 1;
                        this.limit498 = (15);
                        this._i = 1;
                        this.state = 537;
                        break;
                    case 331:
                        this.state = 538;
                        parent.frameFile = "crab" + BA.NumberToString(_i) + ".png";
                        _crab = new B4XViewWrapper.B4XBitmapWrapper();
                        _crab = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_crab);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 539;
                        return;
                    case 539:
                        this.state = 538;
                        break;
                    case 332:
                        this.state = 345;
                        parent.placeAnimal(3);
                        break;
                    case 334:
                        this.state = 335;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 335: //for
                        this.state = 338;
                        this.step508 = 1;
                        this.limit508 = (10);
                        this._i = 2;
                        this.state = 540;
                        break;
                    case 337:
                        this.state = 541;
                        parent.frameFile = "frog" + BA.NumberToString(_i) + ".png";
                        _frog = new B4XViewWrapper.B4XBitmapWrapper();
                        _frog = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_frog);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 542;
                        return;
                    case 542:
                        this.state = 541;
                        break;
                    case 338:
                        this.state = 345;
                        parent.placeAnimal(4);
                        break;
                    case 340:
                        this.state = 341;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 341: //for
                        this.state = 344;
                        this.step518 = 1;
                        this.limit518 = (5);
                        this._i = 1;
                        this.state = 543;
                        break;
                    case 343:
                        this.state = 544;
                        parent.frameFile = "bird" + BA.NumberToString(_i) + ".png";
                        _bird = new B4XViewWrapper.B4XBitmapWrapper();
                        _bird = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_bird);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 545;
                        return;
                    case 545:
                        this.state = 544;
                        break;
                    case 344:
                        this.state = 345;
                        parent.placeAnimal(5);
                        break;
                    case 345:
                        this.state = 346;
                        parent._advancecounters();
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1();
                        parent.pieceX = (int) (parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4());
                        parent.lastY = (int) (parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5());
                        parent.updateColumnTops();
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6();
                        Common.WaitFor("complete", ba, this, parent.verifyRegroupements());
                        this.state = 546;
                        return;
                    case 546:
                        this.state = 346;
                        _done = (Boolean) result[0];
                        parent.checkGameOver();
                        break;
                    case 346: //if
                        this.state = 351;
                        if (parent.blocked) {
                            this.state = 348;
                        }
                        break;
                    case 348:
                        this.state = 440;
                        break;
                    case 351:
                        this.state = 352;
                        // The sixth piece starts at posX4. The -2 in state 361 is applied after a
                        // possible snapToColumn call.
                        parent.pieceX = parent.posX4;
                        parent.pieceY = (int) (parent.areaHeight / (double) 12);
                        break;
                    case 352: //if
                        // After at least two rounds, one chance in four that the sixth piece is a jellyfish
                        this.state = 361;
                        if (parent.turnsSinceJellyfish >= 2 && Common.Rnd(1, 5) == 1) {
                            this.state = 354;
                        }
                        break;
                    case 354:
                        this.state = 355;
                        parent.sixthType = 6;
                        // Rnd(1, 7) yields 1 to 6. jellyfishRoll is set here, before snapToColumn
                        // runs in state 360.
                        parent.jellyfishRoll = Common.Rnd(1, 7);
                        // The jellyfish track replaces the music and loops while the jellyfish
                        // falls; state 426 loads music.mid back once it has landed.
                        parent.mediaPlayer.Load(File.getDirAssets(), "jfish.mp3");
                        parent.mediaPlayer.setLooping(true);
                        break;
                    case 355: //if
                        this.state = 360;
                        if (!parent.muted) {
                            this.state = 357;
                        }
                        break;
                    case 357:
                        this.state = 360;
                        parent.mediaPlayer.Play();
                        break;
                    case 360:
                        this.state = 361;
                        parent.snapToColumn();
                        break;
                    case 361:
                        this.state = 362;
                        // The common base: posX4 - 2 for a normal sixth piece, or the snapped
                        // column's x - 2 for a jellyfish.
                        parent.pieceX -= 2;
                        parent._left = false;
                        parent._right = false;
                        parent.downPressed = false;
                        break;
                    case 362: //do while
                        this.state = 389;
                        if (!parent.landed) {
                            this.state = 364;
                        }
                        break;
                    case 364:
                        this.state = 365;
                        // A jellyfish cannot be steered, since _applyinputstate skips type 6, but
                        // the down button still drops it because _computeoffset does not read
                        // shapeType.
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent.pieceX += 2;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        parent.shapeType = parent.sixthType;
                        parent.drawShape();
                        Common.Sleep(ba, this, parent.dropDelay);
                        this.state = 547;
                        return;
                    case 547:
                        this.state = 365;
                        break;
                    case 365: //if
                        this.state = 370;
                        if (parent.exiting) {
                            this.state = 367;
                        }
                        break;
                    case 367:
                        this.state = 370;
                        return;
                    case 370:
                        this.state = 371;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_blanc);
                        parent._applyinputstate();
                        parent.pieceX -= 2;
                        parent.updateTargetY();
                        break;
                    case 371: //if
                        this.state = 376;
                        if (parent.downPressed) {
                            this.state = 373;
                        }
                        break;
                    case 373:
                        this.state = 376;
                        parent._computeoffset();
                        break;
                    case 376:
                        this.state = 377;
                        break;
                    case 377: //if
                        this.state = 382;
                        if (parent.floorY <= parent.rowHeight * 2) {
                            this.state = 379;
                        }
                        break;
                    case 379:
                        this.state = 382;
                        parent.finished = true;
                        break;
                    case 382:
                        this.state = 383;
                        break;
                    case 383: //if
                        this.state = 388;
                        if (parent.pieceY + parent.rowHeight >= parent.floorY) {
                            this.state = 385;
                        }
                        break;
                    case 385:
                        this.state = 389;
                        break;
                    case 388:
                        this.state = 362;
                        parent.pieceY += parent.rowHeight;
                        break;
                    case 389:
                        this.state = 390;
                        parent.pieceY += parent.rowHeight;
                        break;
                    case 390: //select
                        this.state = 433;
                        // Unlike the other selects, this one also lists type 6, which leads to the
                        // jellyfish landing in state 422.
                        switch (BA.switchObjectToInt(parent.sixthType, 1, 2, 3, 4, 5, 6)) {
                            case 0:
                                this.state = 392;
                                break;
                            case 1:
                                this.state = 398;
                                break;
                            case 2:
                                this.state = 404;
                                break;
                            case 3:
                                this.state = 410;
                                break;
                            case 4:
                                this.state = 416;
                                break;
                            case 5:
                                this.state = 422;
                                break;
                        }
                        break;
                    case 392:
                        this.state = 393;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 393: //for
                        this.state = 396;
                        this.step571 = 1;
                        this.limit571 = (20);
                        this._i = 2;
                        this.state = 548;
                        break;
                    case 395:
                        this.state = 549;
                        parent.frameFile = "whale" + BA.NumberToString(_i) + ".png";
                        _whale = new B4XViewWrapper.B4XBitmapWrapper();
                        _whale = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_whale);
                        Common.Sleep(ba, this, parent.whaleFrameDelay);
                        this.state = 550;
                        return;
                    case 550:
                        this.state = 549;
                        break;
                    case 396:
                        this.state = 433;
                        parent.placeAnimal(1);
                        break;
                    case 398:
                        this.state = 399;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 399: //for
                        this.state = 402;
                        this.step581 = 1;
                        this.limit581 = (6);
                        this._i = 2;
                        this.state = 551;
                        break;
                    case 401:
                        this.state = 552;
                        parent.frameFile = "cat" + BA.NumberToString(_i) + ".png";
                        _cat = new B4XViewWrapper.B4XBitmapWrapper();
                        _cat = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_cat);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 553;
                        return;
                    case 553:
                        this.state = 552;
                        break;
                    case 402:
                        this.state = 433;
                        parent.placeAnimal(2);
                        break;
                    case 404:
                        this.state = 405;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 405: //for
                        this.state = 408;
                        this.step591 = 1;
                        this.limit591 = (15);
                        // These three loops count with parent.frameIndex instead of _i but cover
                        // the same ranges as for the other pieces: crab 1 to 15, frog 2 to 10,
                        // bird 1 to 5.
                        parent.frameIndex = 1;
                        this.state = 554;
                        break;
                    case 407:
                        this.state = 555;
                        parent.frameFile = "crab" + BA.NumberToString(parent.frameIndex) + ".png";
                        _crab = new B4XViewWrapper.B4XBitmapWrapper();
                        _crab = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_crab);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 556;
                        return;
                    case 556:
                        this.state = 555;
                        break;
                    case 408:
                        this.state = 433;
                        parent.placeAnimal(3);
                        break;
                    case 410:
                        this.state = 411;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 411: //for
                        this.state = 414;
                        this.step601 = 1;
                        this.limit601 = (10);
                        parent.frameIndex = 2;
                        this.state = 557;
                        break;
                    case 413:
                        this.state = 558;
                        parent.frameFile = "frog" + BA.NumberToString(parent.frameIndex) + ".png";
                        _frog = new B4XViewWrapper.B4XBitmapWrapper();
                        _frog = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_frog);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 559;
                        return;
                    case 559:
                        this.state = 558;
                        break;
                    case 414:
                        this.state = 433;
                        parent.placeAnimal(4);
                        break;
                    case 416:
                        this.state = 417;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 417: //for
                        this.state = 420;
                        this.step611 = 1;
                        this.limit611 = (5);
                        parent.frameIndex = 1;
                        this.state = 560;
                        break;
                    case 419:
                        this.state = 561;
                        parent.frameFile = "bird" + BA.NumberToString(parent.frameIndex) + ".png";
                        _bird = new B4XViewWrapper.B4XBitmapWrapper();
                        _bird = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_bird);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 562;
                        return;
                    case 562:
                        this.state = 561;
                        break;
                    case 420:
                        this.state = 433;
                        parent.placeAnimal(5);
                        break;
                    case 422:
                        this.state = 423;
                        // Both pair slots of the band are covered with _blanc, and the jellyfish
                        // counter restarts at 0.
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX3 - 2), (float) (parent.areaHeight / (double) 12));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX3), (float) (parent.areaHeight / (double) 12));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_blanc);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX4), (float) (parent.areaHeight / (double) 12));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_blanc);
                        parent.turnsSinceJellyfish = 0;
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX - 2), (float) (parent.pieceY));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.pieceX), (float) (parent.pieceY));
                        break;
                    case 423: //for
                        this.state = 426;
                        this.step627 = 1;
                        // jellyfish2.png to jellyfish27.png: 26 frames at 300 ms, 7.8 s.
                        this.limit627 = (27);
                        this._i = 2;
                        this.state = 563;
                        break;
                    case 425:
                        this.state = 564;
                        parent.frameFile = "jellyfish" + BA.NumberToString(_i) + ".png";
                        _jellyfish = new B4XViewWrapper.B4XBitmapWrapper();
                        _jellyfish = parent.xui.LoadBitmapResize(File.getDirAssets(), parent.frameFile, parent.animalSize, parent.animalSize, true);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_jellyfish);
                        Common.Sleep(ba, this, parent.frameDelay);
                        this.state = 565;
                        return;
                    case 565:
                        this.state = 564;
                        break;
                    case 426:
                        this.state = 427;
                        // After the jellyfish is placed as type 6, updateColumnTops and
                        // updateTargetY run before the activateMedusa wait. _advancecounters and
                        // verifyRegroupements are not called on this path.
                        parent.placeAnimal(6);
                        parent.updateColumnTops();
                        parent.updateTargetY();
                        // The music returns in place of the jellyfish track and plays only when
                        // not muted.
                        parent.mediaPlayer.Load(File.getDirAssets(), "music.mid");
                        parent.mediaPlayer.setLooping(true);
                        break;
                    case 427: //if
                        this.state = 432;
                        if (!parent.muted) {
                            this.state = 429;
                        }
                        break;
                    case 429:
                        this.state = 432;
                        parent.mediaPlayer.Play();
                        break;
                    case 432:
                        this.state = 433;
                        // The loop waits for the jellyfish effect, which runs its own pops,
                        // collapse and group check.
                        Common.WaitFor("complete", ba, this, parent.activateMedusa());
                        this.state = 566;
                        return;
                    case 566:
                        this.state = 433;
                        _done = (Boolean) result[0];
                        break;
                    case 433:
                        this.state = 434;
                        // This is the common end of the sixth piece for every type. A normal sixth
                        // piece is counted on its column's stack here (the jellyfish's column was
                        // recounted by its redraw), so the next piece lands on top of it, and it
                        // gets the verifyRegroupements wait that pieces one to five get (the
                        // jellyfish's group check ran in activateMedusa).
                        if (parent.sixthType != 6) {
                            parent._advancecounters();
                            parent.updateColumnTops();
                        }
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1();
                        parent.pieceX = (int) (parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4());
                        parent.lastY = (int) (parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5());
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6();
                        if (parent.sixthType != 6) {
                            Common.WaitFor("complete", ba, this, parent.verifyRegroupements());
                            this.state = 572;
                            return;
                        }
                        // checkGameOver ends the round, for a normal sixth piece after the group
                        // check (state 572): blocked leads to game over, otherwise the next round
                        // starts at state 13.
                        parent.checkGameOver();
                        break;
                    case 572:
                        this.state = 434;
                        _done = (Boolean) result[0];
                        parent.checkGameOver();
                        break;
                    case 434: //if
                        this.state = 439;
                        if (parent.blocked) {
                            this.state = 436;
                        }
                        break;
                    case 436:
                        this.state = 440;
                        break;
                    case 439:
                        // Not blocked: back to state 13 for the finished test and the next round.
                        this.state = 13;
                        break;
                    case 440: //if
                        this.state = 445;
                        // A reset or exit during the last wait skips the game-over screen.
                        if (parent.exiting) {
                            this.state = 442;
                        }
                        break;
                    case 442:
                        this.state = 445;
                        return;
                    case 445:
                        this.state = 446;
                        // The preview slot and both pair slots of the band are covered with
                        // _blanc.
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX1 - 2), (float) (parent.areaHeight / (double) 12));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX1), (float) (parent.areaHeight / (double) 12));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_blanc);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX3 - 2), (float) (parent.areaHeight / (double) 12));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX3), (float) (parent.areaHeight / (double) 12));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_blanc);
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1((float) (parent.posX4), (float) (parent.areaHeight / (double) 12));
                        parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(_blanc);
                        // The game-over sound is loaded into the same player and played only when
                        // not muted.
                        parent.mediaPlayer.Load(File.getDirAssets(), "gameover.mp3");
                        break;
                    case 446: //if
                        this.state = 451;
                        if (!parent.muted) {
                            this.state = 448;
                        }
                        break;
                    case 448:
                        this.state = 451;
                        parent.mediaPlayer.Play();
                        break;
                    case 451:
                        this.state = 452;
                        break;
                    case 452: //for
                        // Blink the game-over label
                        this.state = 455;
                        this.step659 = 1;
                        // Eight blinks of 150 ms on and 150 ms off, 2.4 s in all.
                        this.limit659 = (8);
                        this._i = 1;
                        this.state = 567;
                        break;
                    case 454:
                        this.state = 568;
                        parent._gameover.setVisible(true);
                        Common.Sleep(ba, this, 150);
                        this.state = 569;
                        return;
                    case 569:
                        this.state = 568;
                        parent._gameover.setVisible(false);
                        Common.Sleep(ba, this, 150);
                        this.state = 570;
                        return;
                    case 570:
                        this.state = 568;
                        break;
                    case 455:
                        this.state = -1;
                        parent._gameover.setVisible(true);
                        // NumberFormat2(_highscore, 4, 0, 0, false) pads to at least 4 integer
                        // digits with no decimals and no grouping, so 42 shows as "0042" and 12345
                        // as "12345".
                        parent._gameover.setText(BA.ObjectToCharSequence("GAME OVER" + "\n" + "BEST: " + Common.NumberFormat2(parent._highscore, 4, 0, 0, false)));
                        // A last 2 s pause, after which the loop ends at state -1.
                        Common.Sleep(ba, this, 2000);
                        this.state = 571;
                        return;
                    case 571:
                        this.state = -1;
                        break;
                    case 456:
                        this.state = 8;
                        // Test of the board-clearing loop. While _gx is at most _columns - 1, a
                        // column is cleared from state 3; after that, state 8 sets up the game.
                        if ((step2 > 0 && _gx <= limit2) || (step2 < 0 && _gx >= limit2)) {
                            this.state = 3;
                        }
                        break;
                    case 457:
                        this.state = 456;
                        _gx += this.step2;
                        break;
                    case 458:
                        this.state = 7;
                        // The inner grid loop runs _gy from 0 to _rows - 1 for each _gx, then
                        // state 457 moves to the next column.
                        if ((step3 > 0 && _gy <= limit3) || (step3 < 0 && _gy >= limit3)) {
                            this.state = 6;
                        }
                        break;
                    case 459:
                        this.state = 458;
                        _gy += this.step3;
                        break;
                    case 460:
                        this.state = 12;
                        // Test of the pop-frame load loop; it exits to state 12.
                        if ((step67 > 0 && _i <= limit67) || (step67 < 0 && _i >= limit67)) {
                            this.state = 11;
                        }
                        break;
                    case 461:
                        this.state = 460;
                        _i += this.step67;
                        break;
                    // Each pair of states from here on tests and advances one frame loop. Each
                    // loop's exit state is the one that calls placeAnimal for that animal.
                    case 463:
                        this.state = 56;
                        if ((step117 > 0 && _i <= limit117) || (step117 < 0 && _i >= limit117)) {
                            this.state = 55;
                        }
                        break;
                    case 464:
                        this.state = 463;
                        _i += this.step117;
                        break;
                    case 466:
                        this.state = 62;
                        if ((step127 > 0 && _i <= limit127) || (step127 < 0 && _i >= limit127)) {
                            this.state = 61;
                        }
                        break;
                    case 467:
                        this.state = 466;
                        _i += this.step127;
                        break;
                    case 469:
                        this.state = 68;
                        if ((step137 > 0 && _i <= limit137) || (step137 < 0 && _i >= limit137)) {
                            this.state = 67;
                        }
                        break;
                    case 470:
                        this.state = 469;
                        _i += this.step137;
                        break;
                    case 472:
                        this.state = 74;
                        if ((step147 > 0 && _i <= limit147) || (step147 < 0 && _i >= limit147)) {
                            this.state = 73;
                        }
                        break;
                    case 473:
                        this.state = 472;
                        _i += this.step147;
                        break;
                    case 475:
                        this.state = 80;
                        if ((step157 > 0 && _i <= limit157) || (step157 < 0 && _i >= limit157)) {
                            this.state = 79;
                        }
                        break;
                    case 476:
                        this.state = 475;
                        _i += this.step157;
                        break;
                    case 480:
                        this.state = 122;
                        if ((step201 > 0 && _i <= limit201) || (step201 < 0 && _i >= limit201)) {
                            this.state = 121;
                        }
                        break;
                    case 481:
                        this.state = 480;
                        _i += this.step201;
                        break;
                    case 483:
                        this.state = 128;
                        if ((step211 > 0 && _i <= limit211) || (step211 < 0 && _i >= limit211)) {
                            this.state = 127;
                        }
                        break;
                    case 484:
                        this.state = 483;
                        _i += this.step211;
                        break;
                    case 486:
                        this.state = 134;
                        if ((step221 > 0 && _i <= limit221) || (step221 < 0 && _i >= limit221)) {
                            this.state = 133;
                        }
                        break;
                    case 487:
                        this.state = 486;
                        _i += this.step221;
                        break;
                    case 489:
                        this.state = 140;
                        if ((step231 > 0 && _i <= limit231) || (step231 < 0 && _i >= limit231)) {
                            this.state = 139;
                        }
                        break;
                    case 490:
                        this.state = 489;
                        _i += this.step231;
                        break;
                    case 492:
                        this.state = 146;
                        if ((step241 > 0 && _i <= limit241) || (step241 < 0 && _i >= limit241)) {
                            this.state = 145;
                        }
                        break;
                    case 493:
                        this.state = 492;
                        _i += this.step241;
                        break;
                    case 497:
                        this.state = 188;
                        if ((step297 > 0 && _i <= limit297) || (step297 < 0 && _i >= limit297)) {
                            this.state = 187;
                        }
                        break;
                    case 498:
                        this.state = 497;
                        _i += this.step297;
                        break;
                    case 500:
                        this.state = 194;
                        if ((step307 > 0 && _i <= limit307) || (step307 < 0 && _i >= limit307)) {
                            this.state = 193;
                        }
                        break;
                    case 501:
                        this.state = 500;
                        _i += this.step307;
                        break;
                    case 503:
                        this.state = 200;
                        if ((step318 > 0 && _i <= limit318) || (step318 < 0 && _i >= limit318)) {
                            this.state = 199;
                        }
                        break;
                    case 504:
                        this.state = 503;
                        _i += this.step318;
                        break;
                    case 506:
                        this.state = 206;
                        if ((step328 > 0 && _i <= limit328) || (step328 < 0 && _i >= limit328)) {
                            this.state = 205;
                        }
                        break;
                    case 507:
                        this.state = 506;
                        _i += this.step328;
                        break;
                    case 509:
                        this.state = 212;
                        if ((step338 > 0 && _i <= limit338) || (step338 < 0 && _i >= limit338)) {
                            this.state = 211;
                        }
                        break;
                    case 510:
                        this.state = 509;
                        _i += this.step338;
                        break;
                    case 514:
                        this.state = 254;
                        if ((step382 > 0 && _i <= limit382) || (step382 < 0 && _i >= limit382)) {
                            this.state = 253;
                        }
                        break;
                    case 515:
                        this.state = 514;
                        _i += this.step382;
                        break;
                    case 517:
                        this.state = 260;
                        if ((step392 > 0 && _i <= limit392) || (step392 < 0 && _i >= limit392)) {
                            this.state = 259;
                        }
                        break;
                    case 518:
                        this.state = 517;
                        _i += this.step392;
                        break;
                    case 520:
                        this.state = 266;
                        if ((step402 > 0 && _i <= limit402) || (step402 < 0 && _i >= limit402)) {
                            this.state = 265;
                        }
                        break;
                    case 521:
                        this.state = 520;
                        _i += this.step402;
                        break;
                    case 523:
                        this.state = 272;
                        if ((step412 > 0 && _i <= limit412) || (step412 < 0 && _i >= limit412)) {
                            this.state = 271;
                        }
                        break;
                    case 524:
                        this.state = 523;
                        _i += this.step412;
                        break;
                    case 526:
                        this.state = 278;
                        if ((step422 > 0 && _i <= limit422) || (step422 < 0 && _i >= limit422)) {
                            this.state = 277;
                        }
                        break;
                    case 527:
                        this.state = 526;
                        _i += this.step422;
                        break;
                    case 531:
                        this.state = 320;
                        if ((step478 > 0 && _i <= limit478) || (step478 < 0 && _i >= limit478)) {
                            this.state = 319;
                        }
                        break;
                    case 532:
                        this.state = 531;
                        _i += this.step478;
                        break;
                    case 534:
                        this.state = 326;
                        if ((step488 > 0 && _i <= limit488) || (step488 < 0 && _i >= limit488)) {
                            this.state = 325;
                        }
                        break;
                    case 535:
                        this.state = 534;
                        _i += this.step488;
                        break;
                    case 537:
                        this.state = 332;
                        if ((step498 > 0 && _i <= limit498) || (step498 < 0 && _i >= limit498)) {
                            this.state = 331;
                        }
                        break;
                    case 538:
                        this.state = 537;
                        _i += this.step498;
                        break;
                    case 540:
                        this.state = 338;
                        if ((step508 > 0 && _i <= limit508) || (step508 < 0 && _i >= limit508)) {
                            this.state = 337;
                        }
                        break;
                    case 541:
                        this.state = 540;
                        _i += this.step508;
                        break;
                    case 543:
                        this.state = 344;
                        if ((step518 > 0 && _i <= limit518) || (step518 < 0 && _i >= limit518)) {
                            this.state = 343;
                        }
                        break;
                    case 544:
                        this.state = 543;
                        _i += this.step518;
                        break;
                    case 548:
                        this.state = 396;
                        if ((step571 > 0 && _i <= limit571) || (step571 < 0 && _i >= limit571)) {
                            this.state = 395;
                        }
                        break;
                    case 549:
                        this.state = 548;
                        _i += this.step571;
                        break;
                    case 551:
                        this.state = 402;
                        if ((step581 > 0 && _i <= limit581) || (step581 < 0 && _i >= limit581)) {
                            this.state = 401;
                        }
                        break;
                    case 552:
                        this.state = 551;
                        _i += this.step581;
                        break;
                    case 554:
                        this.state = 408;
                        // The sixth piece's crab loop tests parent.frameIndex against 15.
                        if ((step591 > 0 && parent.frameIndex <= limit591) || (step591 < 0 && parent.frameIndex >= limit591)) {
                            this.state = 407;
                        }
                        break;
                    case 555:
                        this.state = 554;
                        parent.frameIndex += step591;
                        break;
                    case 557:
                        this.state = 414;
                        if ((step601 > 0 && parent.frameIndex <= limit601) || (step601 < 0 && parent.frameIndex >= limit601)) {
                            this.state = 413;
                        }
                        break;
                    case 558:
                        this.state = 557;
                        parent.frameIndex += step601;
                        break;
                    case 560:
                        this.state = 420;
                        if ((step611 > 0 && parent.frameIndex <= limit611) || (step611 < 0 && parent.frameIndex >= limit611)) {
                            this.state = 419;
                        }
                        break;
                    case 561:
                        this.state = 560;
                        parent.frameIndex += step611;
                        break;
                    case 563:
                        this.state = 426;
                        if ((step627 > 0 && _i <= limit627) || (step627 < 0 && _i >= limit627)) {
                            this.state = 425;
                        }
                        break;
                    case 564:
                        this.state = 563;
                        _i += this.step627;
                        break;
                    case 567:
                        this.state = 455;
                        // Blink test. After the eighth blink, state 455 shows the best score.
                        if ((step659 > 0 && _i <= limit659) || (step659 < 0 && _i >= limit659)) {
                            this.state = 454;
                        }
                        break;
                    case 568:
                        this.state = 567;
                        _i += this.step659;
                        break;
                    default:
                        break;
                }
            }
        }
    }

// Clears the cell above the current one and every cell holding the same animal as the cell below it.
public static class ResumableSub_ActiverPouvoirMeduse extends BA.ResumableSub {
public ResumableSub_ActiverPouvoirMeduse(b4a.PETSPOP.b4xmainpage parent) {
this.parent = parent;
}
b4a.PETSPOP.b4xmainpage parent;
/**
 * Zero-based column and row of the jellyfish cell.
 */
int _colmeduse = 0;
int _ligmeduse = 0;
/**
 * Type in the cell below the jellyfish, or 0 when there is none.
 */
int _animalcible = 0;
/**
 * Cells for the pop animation: the jellyfish cell first, then every animal cleared.
 */
anywheresoftware.b4a.objects.collections.List _casesmeduse = null;
/**
 * Animals cleared, not counting the jellyfish cell; it sets the score gained.
 */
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
// The old game's sub ends here when a reset or exit raised exiting during its pause.
if (parent.exiting) return;

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// Converted from placeAnimal's 1-based values, so _landcolumn 2 and _landrow 10 give (1, 9).
_colmeduse = parent._landcolumn-1;
_ligmeduse = parent._landrow-1;
 if (true) break;

case 1:
this.state = 6;
// The first index is bounded by _columns and the second by _rows, the same way the sweep
// below indexes _grid. Out of range returns False with the grid and score unchanged.
if (_colmeduse<0 || _colmeduse>=parent._columns || _ligmeduse<0 || _ligmeduse>=parent._rows) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) {
// An off-grid cell completes the sub with False and leaves the board untouched.
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
if (true) return;}
if (true) break;

case 6:
this.state = 7;
_animalcible = (int) (0);
if (true) break;

case 7:
this.state = 10;
// Row + 1 is the cell below, since row 9 is the bottom. On the bottom row there is no cell below
// and the target stays 0.
if (_ligmeduse+1<parent._rows) { 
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
// The jellyfish cell is emptied before the sweep and is not counted in _nbelimines.
parent._grid[_colmeduse][_ligmeduse] = (int) (0);
_nbelimines = (int) (0);
 if (true) break;

case 11:
this.state = 26;
// The sweep runs only for an animal type from 1 to 5. An empty cell below leaves only the
// jellyfish to clear.
if (_animalcible>=1 && _animalcible<=5) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 25;
step13 = 1;
limit13 = parent._columns-1;
_gx = (int) (0) ;
this.state = 30;
if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 24;
step19 = 1;
limit19 = parent._rows-1;
_gy = (int) (0) ;
this.state = 32;
if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 23;
// Every cell of the target type on the board is cleared, connected or not: with five cats
// anywhere, all five go.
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
// 150 per cleared animal, with no multiplier, so five cats give 750.
parent._points = parent._points+_nbelimines*150;
// Shown with at least four digits, like the group scores.
parent._score.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._points,4,0,0,parent.__c.False)));
parent.saveHighscore();
 if (true) break;

case 29:
this.state = -1;
// The pop animation runs even when only the jellyfish cell is listed, since the list holds at
// least that cell.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._animatepop(_casesmeduse)));
this.state = 34;
return;
case 34:
this.state = -1;
_done = (Boolean) result[0];
// The columns collapse into the emptied cells and the board is redrawn, which also recounts the
// columns.
parent._collapsecolumns();
parent.redrawGrid();
parent.__c.Sleep(ba,this,(int) (200));
this.state = 35;
return;
case 35:
this.state = -1;
// The collapse can bring animals of the same type together, so a full group check runs, with its
// multiplier starting again at 1.
parent.__c.WaitFor("complete", ba, this, parent.verifyRegroupements());
this.state = 36;
return;
case 36:
this.state = -1;
_done2 = (Boolean) result[0];
if (true) {
// True tells the game loop that the effect is done.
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
/**
 * Column x and row y positions, the same ones redrawGrid uses, indexed by each cell's column and
 * row.
 */
float[] _colx = null;
float[] _ligy = null;
/**
 * Pop frame index, 0 to 3, into parent._frames.
 */
int _etape = 0;
/**
 * The cell list being walked, with its current index and size.
 */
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
// The old game's sub ends here when a reset or exit raised exiting during its pause.
if (parent.exiting) return;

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
// An empty list completes with False, with no sound and no frames.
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
if (parent.muted==parent.__c.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// SoundPool play of the pop sound: left and right volume 1, priority 1, no loop and normal rate.
parent._soundpool.Play(parent._soundid,1,1,1,0,1);
 if (true) break;

case 10:
this.state = 11;
_colx = new float[]{parent.posX1,parent.posX2,parent.posX3,parent.posX4,parent.posX5,parent.posX6};
_ligy = new float[]{parent.rowY2,parent.rowY3,parent.rowY4,parent.rowY5,parent.rowY6,parent.rowY7,parent.rowY8,parent.rowY9,parent.rowY10,parent.rowY11};
parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4();
parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7((float) (12));
if (true) break;

case 11:
this.state = 18;
step9 = 1;
// Four frames, each drawn over every cell before a 250 ms pause: 1 s in all, whatever the number
// of cells.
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
// A cell {2, 9} is drawn at posX3 and rowY11, using the same 2 px pair of _tur2 calls as
// redrawGrid.
parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(_colx[_cx]-2,_ligy[_cy]);
parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(_colx[_cx],_ligy[_cy]);
parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(parent._frames[_etape]);
 if (true) break;

case 17:
this.state = 20;
// The pause comes once per frame, after the frame has been drawn on every cell.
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
// True tells the waiting caller that the animation is done.
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
if (true) return;}
if (true) break;

            }
        }
    }
}

/**
 * Shows the exit dialog and completes with False at once. B4XPages keeps the page open on False,
 * and exitGame does the closing if the user answers Yes.
 */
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
parent.openMsgBox();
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
// A cancelable dialog with Yes as the positive button, No as the negative one and no cancel
// button.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(" Do you want to leave the app? "),BA.ObjectToCharSequence("Exit ?"),"Yes","","No",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,anywheresoftware.b4a.keywords.Common.True);
// Pauses until the dialog's msgbox_result event brings back the pressed button.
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
// Only Yes leads to exitGame; No or a cancel leaves the game running.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.exitGame();
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}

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
// A cancelable dialog; the game keeps running behind it.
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
// Only Yes restarts. No or a cancel ends the sub with nothing changed.
if (_result == DialogResponse.POSITIVE) {
this.state = 3;
}
break;

case 3:
this.state = 4;
// The state flags are raised before the pause and lowered only after it. No pause of a running game
// is longer than dropDelay, so the old game and the subs it waits on resume while they are set, and
// end there.
parent.exiting = true;
parent.finished = true;
parent.blocked = true;
parent.landed = true;
// The game-over label is hidden and the music stopped at once, before the old loop has ended.
parent._gameover.setVisible(false);
parent.mediaPlayer.Stop();
parent.__c.Sleep(ba,this,parent.dropDelay + 200);
this.state = 6;
return;

case 6:
this.state = 4;
// exiting is lowered only after the pause, once the old loop and its subs have returned.
parent.exiting = false;
parent._points = 0;
parent._score.setText(BA.ObjectToCharSequence("0000"));
// The placement counters and the score start again. The board itself is cleared by the new game
// loop's first states.
parent._lastrow = (int) (0);
parent._totalplaced = 0;
parent._animal1count = 0;
parent._animal2count = 0;
parent._animal3count = 0;
parent._animal5count = 0;
parent._animal4count = 0;
parent.blocked = false;
parent.finished = false;
parent.landed = false;
// The board is made ready as at its first start (_tur2_start), then a new game runs.
parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7()._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6();
parent._tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(false);
// A fresh game loop starts from state 0 and reads the best score and the board size again.
parent.runAction();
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
        /**
         * True while a pass removed something. It is set true at the start so that the first pass
         * runs.
         */
        boolean _suppressioneffectuee = false;
        /**
         * Every cell removed in one pass, across all groups, for one shared pop animation.
         */
        anywheresoftware.b4a.objects.collections.List _casespop = null;
        int _gx = 0;
        int _gy = 0;
        /**
         * Type of the cell a search starts from.
         */
        int _typeanimal = 0;
        /**
         * Cells of the group found by floodCell.
         */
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
        /**
         * The group being emptied, with its index and size.
         */
        BA.IterableList group24;
        int index24;
        int groupLen24;
        boolean _done;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The old game's check ends here when a reset or exit raised exiting during its pause.
            if (parent.exiting) {
                return;
            }

            while (true) {
                switch (state) {
                    case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// The chain starts at ×1 for each check, so each landing starts its own chain.
parent._multiplier = 1;
_suppressioneffectuee = true;
break;

case 1:
this.state = 34;
// The pass loop runs until a pass removes nothing.
if (_suppressioneffectuee) {
this.state = 3;
}
break;

case 3:
this.state = 4;
// The list is renewed at each pass, so a pass animates only its own removals.
_suppressioneffectuee = false;
_casespop = new anywheresoftware.b4a.objects.collections.List();
_casespop.Initialize();
break;

case 4:
// clear the visited flags of the whole board
this.state = 11;
step7 = 1;
limit7 = parent._columns-1;
_gx = (int) (0) ;
this.state = 35;
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 10;
step8 = 1;
limit8 = parent._rows-1;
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
limit12 = parent._columns-1;
_gx = (int) (0) ;
this.state = 39;
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 29;
step13 = 1;
limit13 = parent._rows-1;
_gy = (int) (0) ;
this.state = 41;
break;

case 16:
this.state = 17;
// Reads the cell a search would start from.
_typeanimal = parent._grid[_gx][_gy];
break;

case 17:
this.state = 28;
// Empty cells and cells already reached by an earlier search in this pass are skipped, so each
// group is searched once per pass.
if (_typeanimal>0 && !parent._visited[_gx][_gy]) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
_groupe = new anywheresoftware.b4a.objects.collections.List();
_groupe.Initialize();
// floodCell marks every cell it reaches, including groups too small to remove, so those cells do
// not start another search in this pass.
parent.floodCell(_gx,_gy,_typeanimal,_groupe);
break;

case 20:
this.state = 27;
// Groups of four or more cells are removed; three frogs in a line stay.
if (_groupe.getSize()>=4) { 
this.state = 22;
}
break;

case 22:
this.state = 23;
_suppressioneffectuee = true;
// Each group scores 100 per cell times the chain factor: four cells on the first pass give 400,
// five on the second give 1000.
parent._points = parent._points+_groupe.getSize()*100*parent._multiplier;
// Padded to four digits, so 400 shows as "0400".
parent._score.setText(BA.ObjectToCharSequence(parent.__c.NumberFormat2(parent._points,4,0,0,false)));
parent.saveHighscore();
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
// The animation, collapse and redraw happen only after a pass that removed something; a pass with
// no removal ends the loop through state 1.
if (_suppressioneffectuee) { 
this.state = 32;
}
break;

case 32:
this.state = 33;
// One pop animation covers all the cells removed in this pass.
parent.__c.WaitFor("complete", ba, this, parent._animatepop(_casespop));
this.state = 45;
return;

case 45:
this.state = 33;
_done = (Boolean) result[0];
// The collapse comes before the redraw, so the board is drawn with the animals already fallen. The
// factor then grows for the next pass, which scores the chain.
parent._collapsecolumns();
parent.redrawGrid();
parent._multiplier = parent._multiplier+1;
// A 150 ms pause before the next pass searches the collapsed board.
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
// The final board is logged row by row once no more groups remain.
parent._loggridstate();
parent.__c.ReturnFromResumableSub(this, true);
return;

case 35:
this.state = 11;
// The step is always 1 here, so only the ascending bound applies. The bound _columns-1 is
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

// Shows the opening layout, then after a pause the game layout, whose board starts the game.
public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
public ResumableSub_B4XPage_Created(b4a.PETSPOP.b4xmainpage parent,anywheresoftware.b4a.objects.B4XViewWrapper _root1) {
this.parent = parent;
this._root1 = _root1;
}
b4a.PETSPOP.b4xmainpage parent;
anywheresoftware.b4a.objects.B4XViewWrapper _root1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The root view from the framework is kept for the page.
parent._root = _root1;
parent._root.LoadLayout("ouverture", ba);
parent._b2._setgif(File.getDirAssets(), "ouverture.gif");
// The opening layout stays on screen for 3 s.
parent.__c.Sleep(ba,this,3000);
return;
case 1:
this.state = -1;
// The opening views are removed before the game layout "tableau" is loaded.
parent._root.RemoveAllViews();
parent._root.LoadLayout("tableau", ba);
break;
            }
        }
    }
}
}

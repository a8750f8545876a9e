package b4a.PETSPOP;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

// Main game page: animals drop into six columns of a grid, groups of the same animal are removed,
// the grid is redrawn with the turtle, and the score, high score and music are managed here.
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper _root = null;
    public int _colcount = 0;
    public int _rowcount = 0;
    public int[][] _grille = null;
    public boolean[][] _visited = null;
    public int _score = 0;
    public int _highscore = 0;
    public MediaPlayerWrapper _music = null;
    public b4xturtle _tur2 = null;
    public String[] _placements = null;
    public LabelWrapper _son_on = null;
    public LabelWrapper _son_off = null;
    public boolean _halted = false;
    public boolean _finished = false;
    public boolean _gameover = false;
    public boolean _muted = false;
    public boolean _quitting = false;
    public int _currentx = 0;
    public int _col1x = 0;
    public int _col2x = 0;
    public int _col3x = 0;
    public int _col4x = 0;
    public int _col5x = 0;
    public int _col6x = 0;
    public int _selectedcolumn = 0;
    public int _cellsize = 0;
    public int _col1count = 0;
    public int _col2count = 0;
    public int _col3count = 0;
    public int _col4count = 0;
    public int _col5count = 0;
    public int _col6count = 0;
    public int _columnwidth = 0;
    public int _animal = 0;
    public int _targety = 0;
    public int _bottomy = 0;
    public int _col1top = 0;
    public int _col2top = 0;
    public int _col3top = 0;
    public int _col4top = 0;
    public int _col5top = 0;
    public int _col6top = 0;
    public int _currenty = 0;
    public int _row1y = 0;
    public int _row2y = 0;
    public int _row3y = 0;
    public int _row4y = 0;
    public int _row5y = 0;
    public int _row6y = 0;
    public int _row7y = 0;
    public int _row8y = 0;
    public int _row9y = 0;
    public int _row10y = 0;
    public int _landcolumn = 0;
    public int _landrow = 0;
    public int _totalplaced = 0;
    public int _animal1count = 0;
    public int _animal2count = 0;
    public int _animal3count = 0;
    public int _animal5count = 0;
    public int _animal4count = 0;

    // Moves the falling piece to the x position of the selected column.
    public String snapToColumn() throws Exception {
        // A selected column outside 1..6 leaves currentx unchanged.
        switch (_selectedcolumn) {
            case 1:
                _currentx = _col1x;
                break;
            case 2:
                _currentx = _col2x;
                break;
            case 3:
                _currentx = _col3x;
                break;
            case 4:
                _currentx = _col4x;
                break;
            case 5:
                _currentx = _col5x;
                break;
            case 6:
                _currentx = _col6x;
                break;
            default:
                break;
        }
        return "";
    }

    public void openMsgBox() throws Exception {
        new ResumableSub_openMsgBox(this).resume(ba, null);
    }

    // The game is over as soon as one column holds ten animals.
    public String checkGameOver() throws Exception {
        // This only ever sets gameover; the flag is never cleared here.
        if (_col1count >= 10 || _col2count >= 10 || _col3count >= 10 || _col4count >= 10
                || _col5count >= 10 || _col6count >= 10) {
            _gameover = true;
        }
        return "";
    }

    // Recomputes the top y of each column from the number of animals stacked in it.
    public String updateColumnTops() throws Exception {
        int bottom = _bottomy;
        int firstCount = _col1count;
        int cell = _cellsize;
        // The top is the bottom minus the height of the stack; with bottomy 600, three animals and
        // cellsize 50 it is 600 - 3 * 50 = 450.
        _col1top = bottom - firstCount * cell;
        _col2top = bottom - _col2count * cell;
        _col3top = bottom - _col3count * cell;
        _col4top = bottom - _col4count * cell;
        _col5top = bottom - _col5count * cell;
        _col6top = bottom - _col6count * cell;
        return "";
    }

    // Stores the animal in the grid cell under the current piece position and updates the counters.
    public String placeAnimal(int animal) throws Exception {
        float[] columnXs = {_col1x, _col2x, _col3x, _col4x, _col5x, _col6x};
        // If no column centre lies within half a column width of currentx, the animal lands in
        // column 1.
        _landcolumn = 1;
        for (int column = 0; column <= 5; column++) {
            double distance = Common.Abs(_currentx - columnXs[column]);
            double width = _columnwidth;
            if (distance < width / 2.0) {
                _landcolumn = column + 1;
                break;
            }
        }
        double y = _currenty;
        double cell = _cellsize;
        // Row is the rounded number of cells above currenty, minus one, then clamped to 1..10.
        // With currenty 350 and cellsize 50 it gives Round(7) - 1 = 6; anything below 1 becomes 1
        // and anything above 10 becomes 10.
        if ((_landrow = (int) (Common.Round(y / cell) - 1L)) < 1) {
            _landrow = 1;
        }
        if (_landrow > 10) {
            _landrow = 10;
        }
        int column = _landcolumn;
        if (column >= 1 && column <= 6) {
            int row = _landrow;
            if (row >= 1 && row <= 10) {
                // The grid is zero-based while landcolumn and landrow are 1-based, hence the minus
                // ones.
                _grille[column - 1][row - 1] = animal;
                Common.LogImpl("42490387",
                        "OK Grille(" + BA.NumberToString(_landcolumn - 1) + ","
                        + BA.NumberToString(_landrow - 1) + ") = " + BA.NumberToString(animal), 0);
            }
        }
        // Every call counts towards totalplaced, even an animal value outside 1..5, which raises
        // none of the per-animal counters.
        int total = _totalplaced + 1;
        _totalplaced = total;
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
        // Placements start at index 1, so index 0 is never written, and nothing is recorded from
        // the 60th animal on. Each entry is the animal, column and row written one after another;
        // animal 3 in column 2, row 10 gives "3210".
        if (total < 60) {
            _placements[total] = BA.NumberToString(animal) + BA.NumberToString(_landcolumn)
                    + BA.NumberToString(_landrow);
        }
        Common.LogImpl("42490400",
                "Animal n\u00b0" + BA.NumberToString(animal) + " Couloir n\u00b0"
                + BA.NumberToString(_landcolumn) + " Ligne n\u00b0"
                + BA.NumberToString(_landrow) + " | Total=" + BA.NumberToString(_totalplaced),
                0);
        return "";
    }

    public String exitGame() throws Exception {
        // All the state flags are raised before the music, turtle and views are released, and the
        // activity is finished before the process exits.
        _quitting = true;
        _halted = true;
        _gameover = true;
        _finished = true;
        if (_music.IsInitialized()) {
            _music.Stop();
        }
        _music.Release();
        if (_tur2.IsInitialized()) {
            _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7();
        }
        _root.RemoveAllViews();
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
        float[] columnXs = {_col1x, _col2x, _col3x, _col4x, _col5x, _col6x};
        float[] rowYs = {_row1y, _row2y, _row3y, _row4y,
                _row5y, _row6y, _row7y, _row8y,
                _row9y, _row10y};
        int[] counts = new int[6];
        int lastColumn = _colcount - 1;
        // The position arrays hold six columns and ten rows, so colcount and rowcount must not
        // exceed 6 and 10.
        for (int column = 0; column <= lastColumn; column++) {
            int lastRow = _rowcount - 1;
            for (int row = 0; row <= lastRow; row++) {
                int cellValue = _grille[column][row];
                if (cellValue > 0) {
                    counts[column]++;
                    _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(columnXs[column] - 2.0F, rowYs[row]);
                    _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1(columnXs[column], rowYs[row]);
                    _animal = cellValue;
                    drawShape();
                }
            }
        }
        // The column counts are rebuilt from the grid rather than kept, so they count every
        // non-empty cell in a column, even with gaps between them. The column tops follow the same
        // formula as updateColumnTops.
        int firstCount = _col1count = counts[0];
        int bottom = _bottomy;
        int cell = _cellsize;
        _col1top = bottom - firstCount * cell;
        _col2top = bottom - (_col2count = counts[1]) * cell;
        _col3top = bottom - (_col3count = counts[2]) * cell;
        _col4top = bottom - (_col4count = counts[3]) * cell;
        _col5top = bottom - (_col5count = counts[4]) * cell;
        _col6top = bottom - (_col6count = counts[5]) * cell;
        drawBoard();
        return "";
    }

    public void _reset_click() throws Exception {
        new ResumableSub_Reset_Click(this).resume(ba, null);
    }

    public String saveHighscore() throws Exception {
        int score = _score;
        // The file is rewritten only when the score strictly beats the high score, and the value
        // is stored as text in the internal directory.
        if (score > _highscore) {
            _highscore = score;
            File.WriteString(File.getDirInternal(), "highscore.txt", BA.NumberToString(_highscore));
            Common.LogImpl("41048580", "Nouveau record enregistr\u00e9 : " + BA.NumberToString(_highscore), 0);
        }
        return "";
    }

    public String _son_off_click() throws Exception {
        _muted = true;
        _music.Stop();
        _son_off.setVisible(false);
        _son_on.setVisible(true);
        return "";
    }

    public String _son_on_click() throws Exception {
        _muted = false;
        MediaPlayerWrapper player = _music;
        // The file is loaded again each time, because the off button calls Stop, and a stopped
        // Android media player cannot play again until it is reloaded.
        player.Load(File.getDirAssets(), "music.mid");
        _music.setLooping(true);
        _music.Play();
        _son_on.setVisible(false);
        _son_off.setVisible(true);
        return "";
    }

    // Picks the landing y from the top of the column the piece is in.
    public String updateTargetY() throws Exception {
        // switchObjectToInt looks for currentx + 2 among the column x values, so a column matches
        // only when currentx is exactly its x minus 2. When nothing matches, the result is -1 and
        // targety keeps its previous value.
        int columnIndex = BA.switchObjectToInt(_currentx + 2, _col1x, _col2x, _col3x,
                _col4x, _col5x, _col6x);
        if (columnIndex != 0) {
            if (columnIndex != 1) {
                if (columnIndex != 2) {
                    if (columnIndex != 3) {
                        if (columnIndex != 4) {
                            if (columnIndex == 5) {
                                _targety = _col6top;
                            }
                        } else {
                            _targety = _col5top;
                        }
                    } else {
                        _targety = _col4top;
                    }
                } else {
                    _targety = _col3top;
                }
            } else {
                _targety = _col2top;
            }
        } else {
            _targety = _col1top;
        }
        return "";
    }

    // Flood fill: collects into cells every unvisited neighbour holding the same animal.
    public String floodCell(int column, int row, int animal, List cells) throws Exception {
        // The bounds test comes before any array access, so calls for neighbours off the edge of
        // the grid simply return.
        if (column >= 0 && column < _colcount && row >= 0 && row < _rowcount) {
            boolean[] visitedColumn = _visited[column];
            if (!visitedColumn[row] && _grille[column][row] == animal) {
                // The cell is marked visited before the recursive calls; otherwise two neighbours
                // of the same animal would keep calling each other forever. The caller has to
                // clear visited before each new search, and the recursion can go as deep as the
                // number of matching cells.
                visitedColumn[row] = true;
                // Each entry is a zero-based {column, row} pair.
                cells.Add(new int[]{column, row});
                floodCell(column + 1, row, animal, cells);
                floodCell(column - 1, row, animal, cells);
                floodCell(column, row + 1, animal, cells);
                floodCell(column, row - 1, animal, cells);
            }
        }
        return "";
    }

    public String _tur2_start() throws Exception {
        _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7()._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6();
        _tur2._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(false);
        runAction();
        return "";
    }

    public Common.ResumableSubWrapper verifyRegroupements() throws Exception {
        // Running it returns a wrapper, so callers can wait on it until the grouping check has
        // finished.
        ResumableSub_VerifierRegroupements regroupements = new ResumableSub_VerifierRegroupements(this);
        regroupements.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                regroupements);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        // B4XPAGE_CREATED is the only event sent through here; every other name is answered with
        // SubNotFound.
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(boolean success) throws Exception {}

    public void _msgbox_result(int result) throws Exception {}

    /**
     * Loop bounds, steps and locals are kept as fields so they survive each pause of the resumable
     * sub.
     */
    public static class ResumableSub_Action extends BA.ResumableSub {
        boolean _done;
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
        int _gx = 0;
        int _gy = 0;
        B4XViewWrapper.B4XBitmapWrapper _blanc = null;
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
    }
}

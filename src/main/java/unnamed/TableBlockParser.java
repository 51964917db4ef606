/*
 * Parses pipe-delimited tables. TableStartFactory accepts a line of dashes, colons and pipes after
 * a single-line paragraph that contains a pipe, then builds a parser from the column alignments
 * and the split header. process keeps the block going while lines contain a pipe, and setTitle
 * keeps every line after the first as a body row. setCallback must run after the rows are
 * collected, because it reads bodyRows to build the table, row and cell nodes under blockState. It
 * also passes each cell's trimmed text to the callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.commonmark.ext.gfm.tables.TableCell;

public class TableBlockParser extends BlockParserBase {
    /**
     * getState returns this container, and setCallback appends the finished table under it.
     */
    public final CachedStub blockState = new CachedStub();

    public final List<String> headerCells;
    public final List<CharSequence> bodyRows = new ArrayList<>();
    /**
     * The first setTitle call clears this flag and its line is dropped; every later line becomes a
     * body row.
     */
    public boolean firstLine = true;
    public final List<TableCell.Alignment> alignments;

    public TableBlockParser(List alignments, List headerCells) {
        this.alignments = alignments;
        this.headerCells = headerCells;
    }

    /**
     * Example: "| a | b\|c |" loses its leading pipe and yields the cells " a " and " b|c ". Cells
     * are not trimmed here, and a backslash that is not followed by a pipe is kept as is.
     */
    public static List<String> splitRow(CharSequence r) {
        String row = r.toString().trim();
        if (row.startsWith("|")) row = row.substring(1);

        ArrayList<String> cells = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < row.length(); ++i) {
            char c = row.charAt(i);

            if (c == '\\') {
                if (i + 1 < row.length() && row.charAt(i+1) == '|') {
                    sb.append('|');
                    i++;
                } else {
                    sb.append('\\');
                }

            } else if (c == '|') {
                cells.add(sb.toString());
                sb.setLength(0);
            } else {
                sb.append(c);
            }
        }
        // Only a non-empty remainder is added, so a trailing pipe does not add an empty last cell,
        // while "a||b" still gives an empty middle cell.
        if (sb.length() > 0) cells.add(sb.toString());

        return cells;
    }

    @Override
    public BlockElement getState() {
        return blockState;
    }

    @Override
    public void setTitle(CharSequence s) {
        if (firstLine) {
            firstLine = false;
        } else {
            bodyRows.add(s);
        }
    }

    public final TableCell makeCell(String cellText, int column, NodeCallback callback) {
        TableCell cell = new TableCell();
        // A column with no alignment entry keeps the cell's default alignment.
        if (column < alignments.size()) {
            cell.alignment = alignments.get(column);
        }
        callback.onResult(cellText.trim(), cell);
        return cell;
    }

    @Override
    public void setCallback(NodeCallback callback) {
        // The header fixes the width: short body rows are padded with empty cells and long ones
        // are cut to this many columns.
        int numColumns = headerCells.size();

        Node table = new TableBlock();
        blockState.appendChild(table);

        Node headerRow = new TableRow();
        table.appendChild(headerRow);

        for (int i = 0; i < numColumns; i++) {
            TableCell c = makeCell(headerCells.get(i), i, callback);
            c.header = true;
            headerRow.appendChild(c);
        }

        // The body node is created on the first body row, so a table with only a header has no
        // TableBody.
        Node bodyNode = null;
        for (CharSequence row : bodyRows) {
            List<String> cells = splitRow(row);

            Node rowNode = new TableRow();
            for (int i = 0; i < numColumns; i++) {
                String cell = i < cells.size() ? cells.get(i) : "";
                rowNode.appendChild(makeCell(cell, i, callback));
            }
            if (bodyNode == null) {
                bodyNode = new TableBody();
                table.appendChild(bodyNode);
            }
            bodyNode.appendChild(rowNode);
        }
    }

    @Override
    public BlockContinuation process(ParserState state) {
        // A pipe anywhere in the line continues the table at the current index; the first line
        // without one ends it.
        if (((LineState) state).line.toString().contains("|")) {
            return BlockContinuation.atIndex(((LineState) state).index);
        } else {
            return null;
        }
    }

    public static class TableStartFactory extends BlockStartFactory {
        @Override
        public BlockStart tryStart(ParserState ptr, Marker2 s) {
            LineState line = (LineState) ptr;
            CharSequence str = line.line;
            CharSequence prevStr = ((LineState.ParagraphMarker) s).getContent();

            // The header must be one line that contains a pipe; a paragraph that spans several
            // lines is rejected.
            if (prevStr == null || !prevStr.toString().contains("|") || prevStr.toString().contains("\n")) {
                return null;
            }


            CharSequence row = str.subSequence(line.index, str.length());

            boolean hasDash = false;
            boolean hasPipe = false;
            // pipeFlag is true right after a pipe, which lets the next dash group in and makes a
            // second pipe in a row fail.
            boolean pipeFlag = false;
            ArrayList<TableCell.Alignment> alignments = new ArrayList<>();

            int index = 0;
            __PARSE:do {
                // Reaching the end with no pipe seen rejects the row, so a bare dash line is not
                // taken as a table.
                if (index >= row.length()) {
                    if (!hasPipe) {
                        alignments = null;
                    }
                    break;
                }

                char c = row.charAt(index);
                switch (c) {
                    case '\t':
                    case ' ':
                        index++;
                        break;
                    case '-':
                    case ':':
                        // Every dash group after the first must follow a pipe; only the first
                        // group may start without one.
                        if (!pipeFlag && !alignments.isEmpty()) {
                            alignments = null;
                            break __PARSE;
                        }
                        pipeFlag = false;

                        // ":--:" gives CENTER, ":--" LEFT, "--:" RIGHT and "--" null. For example,
                        // "|:-|--:|" yields [LEFT, RIGHT].
                        boolean beg = c == ':';
                        if (beg) {
                            index++;
                        }

                        hasDash = false;
                        while (index < row.length() && row.charAt(index) == '-') {
                            index++;
                            hasDash = true;
                        }

                        if (!hasDash) {
                            alignments = null;
                            break __PARSE;
                        }

                        boolean end = false;
                        if (index < row.length() && row.charAt(index) == ':') {
                            index++;
                            end = true;
                        }

                        TableCell.Alignment alignment;
                        if (beg && end) {
                            alignment = TableCell.Alignment.CENTER;
                        } else if (beg) {
                            alignment = TableCell.Alignment.LEFT;
                        } else if (end) {
                            alignment = TableCell.Alignment.RIGHT;
                        } else {
                            alignment = null;
                        }

                        alignments.add(alignment);
                        break;
                    case '|':
                        index++;
                        // only one pipe is allowed between two columns
                        if (!pipeFlag) {
                            pipeFlag = true;
                            hasPipe = true;
                        } else {
                            alignments = null;
                            break __PARSE;
                        }
                        break;
                    default:
                        alignments = null;
                        break __PARSE;
                }
            } while (true);


            // A table needs at least one column and at least as many alignments as header cells;
            // for example, header "a|b|c" over "--|--" gives 2 < 3 and no table.
            if (alignments != null && !alignments.isEmpty()) {
                List<String> headerCells = splitRow(prevStr);

                if (alignments.size() >= headerCells.size()) {
                    BlockStart s3 = new BlockStart(new TableBlockParser(alignments, headerCells));
                    s3.newIndex = line.index;
                    // The table parser replaces the active paragraph parser, so the header
                    // paragraph becomes part of the table.
                    s3.replaceActiveBlockParser = true;
                    return s3;
                }
            }

            return null;
        }
    }
}

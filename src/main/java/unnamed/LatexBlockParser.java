/*
 * Parses a block fenced by lines of two or more '$' characters. Factory.tryStart opens it on such
 * a line and creates a parser that remembers the fence length. process is then called for each
 * later line: it ends the block on a matching closing fence and otherwise consumes the line, whose
 * text reaches contents through setTitle. reset copies the collected contents, each line followed
 * by '\n', into block.content.
 */
package unnamed;

import androidx.annotation.NonNull;

public class LatexBlockParser extends BlockParserBase {
    public final LatexBlock block = new LatexBlock();
    public final StringBuilder contents = new StringBuilder();
    public final int fenceLength;

    public LatexBlockParser(int fenceLength) {
        this.fenceLength = fenceLength;
    }

    /**
     * Returns the length of the run of ch that starts at repeatStart and stops at textEnd. For
     * "$$$x" from 0 it returns 3, and an empty range returns 0.
     */
    public static int countRepeats(
            char ch,
            @NonNull CharSequence text,
            final int repeatStart,
            final int textEnd
    ) {
        for (int i = repeatStart; i < textEnd; i++) {
            if (ch != text.charAt(i)) {
                return (i - repeatStart);
            }
        }
        return (textEnd - repeatStart);
    }

    @Override
    public BlockElement getState() {
        return block;
    }

    @Override
    public void setTitle(CharSequence title) {
        contents.append(title);
        contents.append('\n');
    }

    @Override
    public void reset() {
        block.content = contents.toString();
    }

    @Override
    public BlockContinuation process(ParserState state) {
        LineState lineState = (LineState) state;
        final int startIndex = lineState.index;
        final CharSequence line = lineState.content;
        final int length = line.length();
        if (lineState.indent < 4) {
            final int endRepeats = countRepeats('$', line, startIndex, length);
            // Only a run of exactly fenceLength closes the block, so "$$$" inside a "$$" block
            // stays content. A line indented four or more spaces never closes it.
            if (endRepeats == fenceLength) {
                final int afterFence = startIndex + fenceLength;
                final int after = CharCounter.count(' ', line, afterFence, length);
                if (after == length) {
                    return BlockContinuation.none();
                }
            }
        }
        return BlockContinuation.atIndex(lineState.nextIndex);
    }

    public static class Factory extends BlockStartFactory {
        @Override
        public BlockStart tryStart(ParserState state, Marker2 matchedBlockParser) {
            LineState lineState = (LineState) state;

            if (lineState.indent >= 4) {
                return null;
            }
            final int startIndex = lineState.index;
            final CharSequence line = lineState.content;
            final int length = line.length();

            final int fromIndex = startIndex;
            final int fenceLength = countRepeats('$', line, fromIndex, length);
            // Runs shorter than two, such as a lone '$', do not open a block.
            if (fenceLength < 2) {
                return null;
            }
            final int afterFence = fromIndex + fenceLength;
            final int after = CharCounter.count(' ', line, afterFence, length);
            // CharCounter.count, started just past the dollars, must reach the line end, or no
            // block starts.
            if (after != length) {
                return null;
            }

            final NativeBlock nativeBlockParser = new LatexBlockParser(fenceLength);
            final BlockStart blockStart = new BlockStart(new NativeBlock[]{nativeBlockParser});
            blockStart.newIndex = length + 1;	// 多消耗一个\n
            return blockStart;

        }
    }
}

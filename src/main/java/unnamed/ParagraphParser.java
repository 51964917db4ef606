package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ParagraphParser extends BlockParserBase {
    public final List<CharSequence> lines = new ArrayList<>();
    public final NodeBuilder nodeBuilder = new NodeBuilder();

    @Override
    public BlockElement getState() {
        return nodeBuilder;
    }

    @Override
    public BlockContinuation process(ParserState parserState) {
        if(((LineState)parserState).indent >= 4) {
            return BlockContinuation.indent(((LineState)parserState).index + 4);
        } else {
            return ((LineState) parserState).blank?BlockContinuation.at(((LineState)parserState).nextNonSpace):null;
        }
    }

    @Override
    public void setTitle(CharSequence text) {
        this.lines.add(text);
    }

    @Override
    public void reset() {  //去掉末尾的空行，其余行拼成内容
        int last = this.lines.size() - 1;

        while(last >= 0) {
            CharSequence line = this.lines.get(last);
            int firstNonSpace = -1;
            for (int j = 0; j < line.length(); j++) {
                char c = line.charAt(j);
                if (c != ' ' && c != '\t' && c != '\n' && c != '\u000b' && c != '\f' && c != '\r') {
                    firstNonSpace = j;
                    break;
                }
            }
            boolean blank = firstNonSpace == -1;
            if(!blank) {
                break;
            }

            --last;
        }

        StringBuilder content = new StringBuilder();

        for(int i = 0; i < last + 1; ++i) {
            content.append((CharSequence) this.lines.get(i));
            content.append('\n');
        }

        String text = content.toString();
        this.nodeBuilder.content = text;
    }

    public static class Factory extends BlockStartFactory {
        @Override
        public BlockStart tryStart(ParserState state, Marker2 Marker2) {
            LineState lineState = (LineState) state;
            if (lineState.indent >= 4 && !lineState.blank && !(lineState.getCurrentNode().getState() instanceof Node)) {
                BlockStart blockStart = new BlockStart(new StateHandler[]{new ParagraphParser()});
                blockStart.newIndex = lineState.index + 4;
                return blockStart;
            }
            return null;
        }
    }
}

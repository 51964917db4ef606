/*
 * Turns a backslash in inline text into a token. Before a newline it gives a hard line break;
 * before a character that ESCAPABLE matches it gives that character as literal text; otherwise it
 * gives the backslash itself.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * 反斜杠分词器
 *
 */
public class BackslashTokenizer extends InlineTokenizer {

    public static final Pattern ESCAPABLE = InlineParser.ESCAPABLE;

    @Override
    public char currentChar() {
        return '\\';
    }

    @Override
    public Node createToken() {
        // Steps past the backslash, so each branch below decides whether to consume the following
        // character too.
        position++;
        Node next;
        char c = peekChar();
        if (c == '\n') {
            // 硬换行符
            next = new HardLineBreak();
            // 跳过进入下一个token
            position++;
        } else if (position < input.length() &&
                ESCAPABLE.matcher(input.substring(position, position + 1)).matches()) {
            // 根据正则表达式来确定是否转义
            // 将反斜杠后匹配正则的字符，当作文本
            next = new LiteralNode(input.substring(position, position + 1));
            // 跳过进入下一个token
            position++;
        } else {
            // 不可转义时，反斜杠本身当做文本
            next = new LiteralNode("\\");
        }
        return next;
    }

}

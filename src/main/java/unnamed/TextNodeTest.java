/*
 * Stateless singleton node that passes itself to a NodeVisitor and prints as "[text()]".
 */
package unnamed;

public class TextNodeTest extends Node {
    public static final TextNodeTest INSTANCE = new TextNodeTest();

    @Override
    public void accept(NodeVisitor visitor) throws ParseException {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return "[text()]";
    }
}

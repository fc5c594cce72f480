package unnamed;

/**
 * Node of a parsed path expression; hands itself to a visitor.
 */
public abstract class Node {
    public abstract void accept(NodeVisitor visitor) throws ParseException;
}

/*
 * A shared step that prints as "..", always reports not ready, and on execute hands itself to
 * visitRootNode.
 */
package unnamed;

public class RootNode extends Step {

    public static final RootNode INSTANCE = new RootNode();

    @Override
    public void execute(Visitor visitor) throws ParseException {
        visitor.visitRootNode(this);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public String toString() {
        return "..";
    }
}

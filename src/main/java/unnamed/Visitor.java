package unnamed;

/**
 * Visitor for {@link Step}s.
 */
public interface Visitor {
    void visitRootNode(RootNode node) throws ParseException;
}

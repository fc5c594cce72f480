package unnamed;

/**
 * Key that identifies a {@link Job}.
 */
public interface JobSignature {
}

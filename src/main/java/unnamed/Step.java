package unnamed;

/**
 * Deferred unit of work. Callers check isReady before running execute with a visitor.
 */
public abstract class Step {
    /**
     * @return whether the step is ready to be executed
     */
    public abstract boolean isReady();


    /**
     * Executes the step with the given visitor.
     */
    public abstract void execute(Visitor visitor) throws ParseException;
}

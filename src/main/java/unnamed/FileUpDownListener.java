package unnamed;

/**
 * = FileTaskCallback
 */
public interface FileUpDownListener extends FileTaskCallback {
}

package unnamed;

/** Log tag for the InputMerger. */
public abstract class InputMergerTags {
    /**
     * The tag is built once through LogTags when this class is initialized.
     */
    public static final String TAG = LogTags.tag("InputMerger");
}

/*
 * Publishes Settings.DEFAULT to every implementer as an implicitly static final constant.
 */
package unnamed;

public interface DefaultsHolder {
    Settings defaults = Settings.DEFAULT;
}

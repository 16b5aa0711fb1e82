package unnamed;

/** What the navigation stack holds: one screen and what it shows (ComposeLambdaHolder case 4 picks the screen by type). */
public abstract class Screen {
}

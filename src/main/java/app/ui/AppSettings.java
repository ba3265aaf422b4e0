/*
 * A single shared instance holds an index, a label and a state that starts at zero.
 */
package app.ui;

public class AppSettings {

    public static final AppSettings instance = new AppSettings();

    public int index;

    public String label;

    public int state = 0;
}

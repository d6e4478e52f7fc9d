/*
 * Opens its stored URL in the default browser on each click where desktop browsing is supported;
 * exceptions from URI parsing or browsing are caught and dropped.
 */
package m2;

import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;

public class xx extends MouseAdapter {

    String url;

    public xx(String url) {
        this.url = url;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        try {
            if (Desktop.isDesktopSupported()) {
                Desktop.getDesktop().browse(new URI(url));
            }
        } catch (Exception x) {
        }
    }
}

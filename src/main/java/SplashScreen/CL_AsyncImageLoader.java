package SplashScreen;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Load the splash image in the background, show it in the splash screen and centre the splash on it.
 */
public class CL_AsyncImageLoader extends Thread {
  private final CL_SplashScreen m_splash;

  public CL_AsyncImageLoader(CL_SplashScreen splash) {
    m_splash = splash;
  }

  @Override
  public void run() {
    final ImageIcon icon = new ImageIcon(CL_AsyncImageLoader.class.getResource("/splash.png"));
    SwingUtilities.invokeLater(() -> {
      m_splash.getContentPane().add(new JLabel(icon));
      m_splash.positionAtCenter(icon.getIconWidth(), icon.getIconHeight());
    });
  }
}

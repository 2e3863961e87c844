package SplashScreen;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;

import Constants.CL_Constants;

/**
 * Splash screen of the application : an empty frame until CL_AsyncImageLoader puts the image in it.
 */
public class CL_SplashScreen extends JFrame {
  private static final long serialVersionUID = 1L;

  public CL_SplashScreen() {
    super(CL_Constants.SOFTWARE);
  }

  /**
   * Size the frame to width x height and place it at the centre of the screen.
   */
  public void positionAtCenter(int width, int height) {
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    setBounds((screen.width-width)/2, (screen.height-height)/2, width, height);
  }
}

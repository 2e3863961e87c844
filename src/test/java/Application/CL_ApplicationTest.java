/*
 * Runs the program's main on its own thread against either a closed port or a local HTTP server,
 * chosen through the checkip.url property, then inspects the Swing windows it opens. A security
 * manager turns System.exit into a recorded status plus an exception that the thread wrapper
 * swallows, so each test can read the exit code. waitDialog polls for the result dialog, and
 * closeAndCheckExit checks its message and the clipboard, then presses OK. release disposes
 * leftover windows and restores the security manager.
 */
package Application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.image.BufferedImage;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.Permission;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import SplashScreen.CL_SplashScreen;

/**
 * Run the whole program in this JVM, under Xvfb, with System.exit trapped.
 */
class CL_ApplicationTest {
  /**
   * Volatile because checkExit writes it on the program's thread while the test thread reads it;
   * null means no exit has been requested yet.
   */
  private static volatile Integer s_iExitStatus;
  private Thread m_app;
  private HttpServer m_server;

  @BeforeEach
  void trapExit() {
    s_iExitStatus = null;
    // checkPermission allows everything, so only exit is intercepted; the thrown exception stops
    // main and is caught in start.
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkPermission(Permission perm) { }
      @Override public void checkExit(int status) { s_iExitStatus = status; throw new SecurityException("exit "+status); }
    });
  }

  @AfterEach
  void release() throws Exception {
    // Each round disposes every window and waits up to 100 ms for the program, for at most 200
    // rounds, about 20 s.
    for (int i = 0; i < 200 && m_app.isAlive(); i++) {
      for (Window w : Window.getWindows()) w.dispose();
      m_app.join(100);
    }
    System.setSecurityManager(null);
    if (m_server != null) m_server.stop(0);
  }

  @Test
  void splashThenLocalAddressesWhenServiceUnreachable() throws Exception {
    // The port was freed just before use, so the connection is expected to fail and the public
    // part of the message to read ERROR.
    start("http://127.0.0.1:"+closedPort()+"/");
    BufferedImage image = ImageIO.read(CL_SplashScreen.class.getResource("/splash.png"));
    CL_SplashScreen splash = null;
    // Polls up to 50 × 50 ms until a showing splash has the image's width, which happens only
    // after the loader has called positionAtCenter.
    for (int i = 0; i < 50 && (splash == null || splash.getWidth() != image.getWidth()); i++) {
      Thread.sleep(50);
      for (Frame f : Frame.getFrames()) if (f instanceof CL_SplashScreen && f.isShowing()) splash = (CL_SplashScreen) f;
    }
    assertNotNull(splash);
    assertTrue(splash.isUndecorated());
    assertEquals(new Dimension(image.getWidth(), image.getHeight()), splash.getSize());
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    // Same formula as positionAtCenter: a 1920-pixel screen and a 600-pixel image give x = 660.
    assertEquals((screen.width-image.getWidth())/2, splash.getX());
    assertEquals((screen.height-image.getHeight())/2, splash.getY());
    JOptionPane pane = waitDialog();
    assertFalse(splash.isVisible());
    closeAndCheckExit(pane, "ERROR");
  }

  @Test
  void publicAddressFromFirstLine() throws Exception {
    // Only the first line carries an address; the second line checks that later lines are ignored.
    start(serve("<html><body>Current IP Address: 203.0.113.7</body></html>\nline 2"));
    closeAndCheckExit(waitDialog(), "203.0.113.7");
  }

  @Test
  void noDialogWhenFirstLineHasNoDigits() throws Exception {
    start(serve("<html><body>Current IP Address: unknown</body></html>\n"));
    assertNull(waitDialog());
    // Without digits the program still exits, with status 0, and shows no dialog.
    assertEquals(Integer.valueOf(0), s_iExitStatus);
  }

  private void start(String sUrl) {
    System.setProperty("checkip.url", sUrl);
    m_app = new Thread(() -> {
      try {CL_Application.main(new String[0]);} catch (SecurityException e) { }
    });
    m_app.start();
  }

  private String serve(String sPage) throws Exception {
    m_server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    m_server.createContext("/", exchange -> {
      byte[] page = sPage.getBytes(StandardCharsets.US_ASCII);
      exchange.sendResponseHeaders(200, page.length);
      exchange.getResponseBody().write(page);
      exchange.close();
    });
    m_server.start();
    return "http://127.0.0.1:"+m_server.getAddress().getPort()+"/";
  }

  private static int closedPort() throws Exception {
    // The port is released when the try block closes the socket.
    try (ServerSocket s = new ServerSocket(0)) {return s.getLocalPort();}
  }

  /**
   * The result dialog once it shows, or null when the program ends without one.
   */
  private JOptionPane waitDialog() throws Exception {
    for (int i = 0; i < 300 && m_app.isAlive(); i++) {
      for (Window w : Window.getWindows()) {
        if (w instanceof JDialog && w.isShowing()) return (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
      }
      Thread.sleep(50);
    }
    // Reached when the program ends or after 300 × 50 ms.
    m_app.join(5000);
    return null;
  }

  private void closeAndCheckExit(JOptionPane pane, String sPublicIP) throws Exception {
    String sExpected = "myIP : "+InetAddress.getLocalHost().getHostName()+" / "+InetAddress.getLocalHost().getHostAddress()+" / "+sPublicIP;
    assertEquals(sExpected, pane.getMessage());
    assertEquals(sExpected, Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    // Setting the value on the event thread closes the dialog, letting main go on to exit.
    SwingUtilities.invokeLater(() -> pane.setValue(JOptionPane.OK_OPTION));
    m_app.join(10000);
    assertEquals(Integer.valueOf(0), s_iExitStatus);
  }
}

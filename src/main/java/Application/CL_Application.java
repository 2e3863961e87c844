package Application;

import SplashScreen.CL_AsyncImageLoader;
import SplashScreen.CL_SplashScreen;

import java.awt.Desktop;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

/**
 * Main class of MyIP : display a splash screen, go to
 * http://checkip.dyndns.org/ to display and copy the public IP to clipboard, and quit.
 */
public class CL_Application {
  public static String m_sLang = "FRA";
  public static String m_sStyle=null;
  public static String DEFAULT_JAR = System.getProperty("user.dir");
  
  /**
   * Launch the application.
   */
  public static void main(String[] args) {
    new CL_Application(); 
  }
  
  /**
   * Create the application.
   */
  public CL_Application() {
    // Undecorated must be set before the first setVisible, because Swing refuses the change once
    // the frame is displayable.
    CL_SplashScreen f = new CL_SplashScreen();
    f.setUndecorated(true);
    f.positionAtCenter(1,1);
    f.setVisible(true);
    
    final CL_AsyncImageLoader loader = new CL_AsyncImageLoader(f);
    loader.start();
    
    // Attente 3s
    try {Thread.sleep(3000);} catch (InterruptedException e) {e.printStackTrace();}
    // The three-second sleep above blocks this thread, so the splash stays up that long and the IP
    // lookup never starts sooner.
    f.setVisible(false);
    
    Random rn = new Random();
    // nextInt(10) returns 0 to 9, so only 0 opens the page, about one run in ten. The BROWSE check
    // avoids an UnsupportedOperationException.
    int answer = rn.nextInt(10); // one chance in ten to open the web page
    if ((answer == 0) && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
      try {Desktop.getDesktop().browse(new URI("https://redirections.examplesoft.example/redirections.aspx?SOFTWARE=KC05"));} catch (Exception e1) {e1.printStackTrace();}
    }
    rn= null;
    
    String sHostname = null;
    // If the local name cannot be resolved, the message shows UNKNOWN instead.
    try {sHostname = InetAddress.getLocalHost().getHostName();} catch (UnknownHostException e3) {sHostname="UNKNOWN";} 
    BufferedReader in = null;
    
    try {
      URL homepage = new URL(System.getProperty("checkip.url", "http://checkip.dyndns.org/"));
      URLConnection myConnection =  homepage.openConnection();
      in = new BufferedReader(new InputStreamReader(myConnection.getInputStream()));
      String inputLine = null;
      // An empty reply, or a first line with no digits, shows no dialog, and the program just
      // exits.
      if ((inputLine = in.readLine()) != null) {
        Pattern myPattern = Pattern.compile("[.0-9]+");
        Matcher myMatcher = myPattern.matcher(inputLine);
        if (myMatcher.find()) {
          // A local lookup failure shows ERROR for the local IP and keeps the public IP that was read.
          String sLocalIP = null;
          try {sLocalIP = InetAddress.getLocalHost().getHostAddress();} catch (UnknownHostException e2) {sLocalIP="ERROR";}
          String sIP = "myIP : "+sHostname+" / "+sLocalIP+" / "+myMatcher.group(); // get public IP 
          Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(sIP), null); // Copy to clipboard 
          JOptionPane.showMessageDialog(null,sIP);
        }
      }	
    } catch(IOException e) {
      // This keeps the same three-part layout, with ERROR for each part that could not be
      // obtained.
      try {
        String sIP = "myIP : "+sHostname+" / "+InetAddress.getLocalHost().getHostAddress()+" / ERROR"; // get local IP   
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(sIP), null); // Copy to clipboard 
        JOptionPane.showMessageDialog(null,sIP);
      } catch (UnknownHostException e1) {
        String sIP = "myIP : "+sHostname+" / ERROR / ERROR";
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(sIP), null); // Copy to clipboard 
        JOptionPane.showMessageDialog(null,sIP);
      }
    } finally {
      if(in != null){
        try {in.close();} catch(Exception e) { }
      }
    }
    // This ends the process, which also stops the image loader thread and closes any remaining
    // windows.
    System.exit(0);  
  }	
}

/*
 * Shared constants for the application: a version number and product name, ready-made Font objects
 * in two families and several sizes, and date and time format patterns. Interface fields are
 * implicitly public static final and are built once, when the interface is first initialized.
 */
package Constants;

import java.awt.Font;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Constants for the whole application
 */
public interface CL_Constants {
  /**
   * VERSION and SOFTWARE are compile-time constants, so the compiler copies their values into
   * every class that uses them; those classes must be recompiled after VERSION changes.
   */
  public static final String VERSION = "2024.6.15";
  public static final String SOFTWARE = "ExampleSoft MyIP v"+VERSION;
  
  // fonts used in the application
  public static final Font FONT_ARIAL_PLAIN_11 = new Font("Arial Unicode MS", Font.PLAIN, 11);
  /**
   * Each Font is looked up by family name; if Arial Unicode MS is not installed, Java uses its
   * logical Dialog font, keeping the style and size.
   */
  public static final Font FONT_ARIAL_PLAIN_12 = new Font("Arial Unicode MS", Font.PLAIN, 12);
  public static final Font FONT_ARIAL_PLAIN_14 = new Font("Arial Unicode MS", Font.PLAIN, 14);
  public static final Font FONT_ARIAL_PLAIN_16 = new Font("Arial Unicode MS", Font.PLAIN, 16);
  public static final Font FONT_ARIAL_BOLD_8   = new Font("Arial Unicode MS", Font.BOLD, 8);
  public static final Font FONT_ARIAL_BOLD_10  = new Font("Arial Unicode MS", Font.BOLD, 10);
  public static final Font FONT_ARIAL_BOLD_11  = new Font("Arial Unicode MS", Font.BOLD, 11);
  public static final Font FONT_ARIAL_BOLD_12  = new Font("Arial Unicode MS", Font.BOLD, 12);
  public static final Font FONT_ARIAL_BOLD_14  = new Font("Arial Unicode MS", Font.BOLD, 14);
  public static final Font FONT_ARIAL_BOLD_16  = new Font("Arial Unicode MS", Font.BOLD, 16);
  public static final Font FONT_ARIAL_BOLD_18  = new Font("Arial Unicode MS", Font.BOLD, 18);
  public static final Font FONT_ARIAL_BOLD_20  = new Font("Arial Unicode MS", Font.BOLD, 20);
  public static final Font FONT_ARIAL_BOLD_24  = new Font("Arial Unicode MS", Font.BOLD, 24);
  /**
   * Courier is fixed-width, so every character takes the same width.
   */
  public static final Font FONT_COURIER_PLAIN_12  = new Font("Courier", Font.PLAIN, 12);
  
  /**
   * In these patterns HH is the 24-hour hour, mm is minutes and MM is month; at 9:05:07 p.m., the
   * HH:mm:ss format gives "21:05:07".
   */
  public static final DateFormat DATEFORMATHHmm = new SimpleDateFormat( "HH:mm" );
  public static final DateFormat DATEFORMATHHmmss = new SimpleDateFormat( "HH:mm:ss" );
  public static final DateFormat DATEFORMATyyyy = new SimpleDateFormat( "yyyy" );
  public static final DateFormat DATEFORMATMMyyyy = new SimpleDateFormat( "MMyyyy" );
  public static final DateFormat DATEFORMATyyyyMMdd = new SimpleDateFormat( "yyyyMMdd" );
  /**
   * yyyyddMM puts the day before the month, unlike yyyyMMdd; the ddMM and MMdd variants below
   * differ the same way.
   */
  public static final DateFormat DATEFORMATyyyyddMM = new SimpleDateFormat( "yyyyddMM" );
  public static final DateFormat DATEFORMATMMddyyyy = new SimpleDateFormat( "MM/dd/yyyy" );
  public static final DateFormat DATEFORMATddMMyyyy = new SimpleDateFormat( "dd/MM/yyyy" );
  public static final DateFormat DATEFORMATMMddyyyyHHmm = new SimpleDateFormat( "MM/dd/yyyy HH:mm" );
  public static final DateFormat DATEFORMATddMMyyyyHHmm = new SimpleDateFormat( "dd/MM/yyyy HH:mm" );
  public static final DateFormat DATEFORMATMMddyyyyHHmmss = new SimpleDateFormat( "MM/dd/yyyy HH:mm:ss" );
  public static final DateFormat DATEFORMATddMMyyyyHHmmss = new SimpleDateFormat( "dd/MM/yyyy HH:mm:ss" );
  public static final DateFormat DATEFORMATyyyyMMddHHmm = new SimpleDateFormat( "yyyyMMddHHmm" );
  public static final DateFormat DATEFORMATyyyyddMMHHmm = new SimpleDateFormat( "yyyyddMMHHmm" );
  public static final DateFormat DATEFORMATyyyyMMddHHmmss = new SimpleDateFormat( "yyyyMMddHHmmss" );
  public static final DateFormat DATEFORMATyyyyddMMHHmmss = new SimpleDateFormat( "yyyyddMMHHmmss" );
  
}

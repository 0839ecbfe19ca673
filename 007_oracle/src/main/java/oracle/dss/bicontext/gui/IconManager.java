package oracle.dss.bicontext.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.Hashtable;

import javax.swing.ImageIcon;

/**
 * Gives the 16x16 icons of the directory trees and lists, by key: "openFolder",
 * "closeFolder", "root", "Unknown", or the object type of an entry
 * ("Folder", "Measure" ...). The icons are drawn once and kept.
 */
public class IconManager
{
  /**
   * Shared by all trees; access goes through the synchronized getIcon, so each key is drawn once.
   */
  private static final Hashtable s_icons = new Hashtable();

  /**
   * Returns the icon of the given key (never null for a non-null key).
   */
  public static synchronized ImageIcon getIcon(String key)
  {
    // Hashtable rejects null keys, so null returns null and is never cached.
    if (key == null)
      return null;
    ImageIcon icon = (ImageIcon)s_icons.get(key);
    if (icon == null)
    {
      icon = new ImageIcon(draw(key));
      s_icons.put(key, icon);
    }
    return icon;
  }

  private static BufferedImage draw(String key)
  {
    // ARGB keeps the undrawn pixels transparent.
    BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = img.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    // The object type "Folder" draws the same as a closed folder.
    if (key.equals("openFolder") || key.equals("closeFolder") || key.equals("Folder") || key.equals("root"))
    {
      g.setColor(new Color(0xE0, 0xB0, 0x40));
      g.fillRect(1, 3, 6, 3);
      g.fillRect(1, 5, 14, 9);
      if (key.equals("openFolder"))
      {
        g.setColor(new Color(0xF8, 0xD8, 0x78));
        g.fillPolygon(new int[]{3, 16, 13, 0}, new int[]{8, 8, 14, 14}, 4);
      }
      if (key.equals("root"))
      {
        g.setColor(new Color(0x80, 0x50, 0x10));
        g.drawRect(1, 5, 13, 8);
      }
    }
    else
    {
      g.setColor(Color.white);
      g.fillRect(3, 1, 10, 14);
      g.setColor(Color.gray);
      g.drawRect(3, 1, 9, 13);
      g.setColor(key.equals("Unknown") ? Color.gray : new Color(0x30, 0x60, 0xB0));
      // Other keys show their first letter, e.g. "Measure" gives "M"; an empty key shows "?".
      g.drawString(key.length() > 0 ? key.substring(0, 1) : "?", 5, 12);
    }
    g.dispose();
    return img;
  }
}

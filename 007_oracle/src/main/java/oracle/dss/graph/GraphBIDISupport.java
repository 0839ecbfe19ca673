package oracle.dss.graph;

import java.util.Locale;

import tdg.BIDISupport;

/**
 * An implementation of the BIDISupport interface for layout internationalization
 *
 * The <strong>GraphBIDISupport</strong> class implements the {@link tdg.BIDISupport
 * BIDISupport} interface to provide layout internationalization for
 * right-to-left languages. This includes things such as handling
 * the reading direction, shaping Arabic, and reordering the text display.
 *
 * This is done automatically depending on the current Locale.
*/
public class GraphBIDISupport implements BIDISupport {

  /**
   * Constructs the default GraphBIDISupport instances.
   *
  */
  public GraphBIDISupport() {
  }

  /**
   * Returns the reading direction for the desired <code>Locale</code>.
   *
   * If the language is a right-to-left language, then 2 (right-to-left)
   * is returned. Otherwise 1 (left-to-right) is returned.
   *
   * @param loc the object representing a specific geographical,
   *            political, or cultural region. If this is null, then
   *            the Locale is taken to be the default.
   *
   * @return the reading direction (either 2 for right-to-left
   *  or 1 for left-to-right).
  */
  public int getReadingDirectionForLocale(Locale loc) {
    if (loc == null)loc = Locale.getDefault();

    String language = loc.getLanguage();
    if (language.equals("") ||
        language.equals("") ||
        language.equals("")) {
      // right-to-left
      return 2;
    } else {
      // left-to-right
      return 1;
    }
  }

  /**
   * Performs the bi-directional algorithm and returns the visual text.
   *
   * When passed to the graph display component, it will display in the correct reading order,
   * even if the text segments are not available to be shaped by the operating system.
   *
   *
   * @param text the logical text.
   * @param locale the locale for the text.
   * @param direction the reading direction
   *
   * @return the visual text or null if the text is null.
  */
  public String getDisplayString(String text, Locale locale, int direction)  {
    if (text == null) return null;

    // left-to-right text without right-to-left characters needs no processing
    if (direction == 1 &&
        !containsRightToLeft(text)) {
      return text;
    }
    BIDIText bt = new BIDIText(text, direction, locale, true);
    return bt.getVisualText();
  }


  public static boolean containsRightToLeft(String string) {
    if (string == null) return false;

    int    length = string.length();
    char   c;

    for (int i = 0; i < length;) {
      c = string.charAt(i++);

      if (__isRightToLeft(c)) {
        return true;
      }
    }
    return false;
  }


  private static boolean __isRightToLeft(char c) {
    if (!_isArabic(c)) {
      if (!_isHebrew(c)) {
        return false;
      }
    }
    return true;
  }

//Arabic unicode = 0600-08ff, core = 0600 - 06ff
//
  private static boolean _isArabic(char c) {
    if ((c >= 0x0600) && (c <= 0x06ff)) {
      return true;
    }
    return false;
  }

  private static boolean _isHebrew(char c) {
    if ((c >= 0x0590) && (c <= 0x05ff)) {
      return true;
    }
    return false;
  }


  private static class BIDIText {
    /**
     * Indicates that a text segment has no explicit direction.
    */
    private static final int _NO_DIRECTION = -1;
    private static final int _ARABIC_LETTER_BASE = 0x621;
    private static final int _ISOLATED_SHAPE = 0;
    private static final int _INITIAL_SHAPE = 1;
    private static final int _FINAL_SHAPE = 2;
    private static final int _MEDIAL_SHAPE = 3;
    private static final int _ALEF_MADDA_ABOVE = 0;
    private static final int _ALEF_HAMZA_ABOVE = 1;
    private static final int _ALEF_HAMZA_BELOW = 2;
    private static final int _ALEF = 3;

    /**
     * Constructs the default BIDIText instance.
     *
    */
    public BIDIText(String text, int direction, Locale locale) {
      this(text, direction, locale, false);
    }

    BIDIText(String text, int direction, Locale locale, boolean displayOnly) {
      // 1 is left-to-right, 2 is right-to-left
      if (direction != 1 &&
          direction != 2)
      {
        throw new IllegalArgumentException("invalid direction:" + direction);
      }

      _baseDirection = direction;
      _locale = locale;
      _nLogical = text.length();
      _logicalText = text;
      _visualText = text.toCharArray();
      _displayOnly = displayOnly;

      _directions = new int[_nLogical];
      _visualOrder = _displayOnly ? null : new int[_nLogical];
      _logicalOrder = _displayOnly ? null : new int[_nLogical];

      _isHebrewEnabled = _locale.getLanguage().equals("") ||
                         _locale.getLanguage().equals("");

      _isArabicEnabled = _locale.getLanguage().equals("");

      _javaDoesLayout = !(System.getProperty("java.version").startsWith("1.1"));
      String osName = System.getProperty("os.name");
      boolean isNT = "Windows NT".equals(osName);
      boolean is2000 = "Windows 2000".equals(osName);
      _osDoesLayout = ((_isHebrewEnabled) && (isNT || is2000)) ||
                      ((_isArabicEnabled) && ((isNT && "5.0".equals(
                                                   System.getProperty("os.version")))
                    || is2000));
    }


    public String getLogicalText() {
      return _logicalText;
    }


    public int getLogicalLength() {
      return _nLogical;
    }


    public String getVisualText() {
      if (_logicalText != null && _logicalText.length() != 0) {
        int len = _logicalText.length();
        char[] temp = new char[len];
        int[] ntemp = new int[len];
        int i, prev_dir = _baseDirection;
        int segLen, iStart;
        char[] buf;
        int[] nbuf;
        char[] logicalText = _logicalText.toCharArray();
        int[] visualOrder = null;

        if (!_displayOnly) {
          visualOrder = new int[len];
          for (i = 0; i < len; i++) {
            visualOrder[i] = i;
          }
        }

        _nVisual = 0;

        _updateDirections(logicalText);
        for (i = 0, iStart = 0; i < len; ) {
          iStart = i;
          prev_dir = _directions[i];
          // same as previous segments; just loop to the next
          while (i < len && _directions[i] == prev_dir) {
            i++;
          }
          segLen = i - iStart;

          // reverse the right-to-left segment
          if (prev_dir == 2) {
            buf = new char[segLen];
            nbuf = _displayOnly ? null : new int[segLen];

            System.arraycopy(logicalText, iStart, buf, 0, segLen);
            if (!_displayOnly) {
              System.arraycopy(visualOrder, iStart, nbuf, 0, segLen);
            }
            // reshape with medial, initial, isolated, final forms
            buf = _shapeArabicSegment(buf);

            // reverse the text
            _flipArray(buf, 0, buf.length);

            if (!_displayOnly) {
              _flipArray(nbuf, 0, nbuf.length);
            }
            //reorder digits to read correctly
            _flipDigitsInText(buf, nbuf);

            System.arraycopy(buf, 0, logicalText, iStart, buf.length);
            if (!_displayOnly) {
              System.arraycopy(nbuf, 0, visualOrder, iStart, nbuf.length);
            }
          }

          // if the base orientation is RTL prepend
          if (_baseDirection == 2) {
            // copy previous text segments to temp buffer
            System.arraycopy(_visualText, 0, temp, 0, _nVisual);
            System.arraycopy(logicalText, iStart, _visualText, 0, segLen);
            System.arraycopy(temp, 0, _visualText, segLen, _nVisual);

            if (!_displayOnly) {
              // copy previous visual order segments to temp buffer
              System.arraycopy(_visualOrder, 0, ntemp, 0, _nVisual);
              System.arraycopy(visualOrder, iStart, _visualOrder, 0, segLen);
              System.arraycopy(ntemp, 0, _visualOrder, segLen, _nVisual);
            }
          }
          // append
          else {
            System.arraycopy(logicalText, iStart, _visualText, _nVisual,
                             segLen);
            if (!_displayOnly) {
              System.arraycopy(visualOrder, iStart, _visualOrder, _nVisual,
                               segLen);
            }
          }
          _nVisual += segLen;
        }

        // compact visual arrays
        _compactArrays();

        if (!_displayOnly) {
          _updateLogicalOrder();
        }

       // Insert a left-to-right override if platform has layout support
        if (_osDoesLayout || (_javaDoesLayout  &&
            (_isArabicEnabled || _isHebrewEnabled))) {
          _insertVisualControlChar('\u202D', 0);
        }

        return new String(_visualText, 0, _nVisual);
      } else return "";
    }


    public int[] getLogicalOrder() {
      return _logicalOrder;
    }


    public int[] getVisualOrder() {
      return _visualOrder;
    }


    public int getBaseDirection() {
      return _baseDirection;
    }


    public int getLeftmostIndex() {
      return _visualOrder[0];
    }


    public int getRightmostIndex() {
     return _visualOrder[_nVisual - 1];
    }


    public int[] getLogicalDirections() {
     return _directions;
    }


    public static boolean isRightToLeft(char ch) {
      return _isRightToLeft(ch);
    }


 //////////////////////////////////////////////////////////
 ///// helpers for algorithmically handling Arabic /////
 //////////////////////////////////////////////////////////
 private static char _shapeLAM_ALEF(int type, char prev_ch, char next_ch)
  {
    boolean connectToPrevious = false;
    boolean connectToNext = false;

    // determine if we can connect to the previous text segment
    connectToPrevious = _canConnectToLeft(prev_ch);

    // determine if we can connect to the next text segment
    connectToNext = _canConnectToRight(next_ch);

    char shape;
    if (connectToPrevious) {
      shape = _sLAM_ALEF_glyphs[type][_FINAL_SHAPE];
    } else {
      shape = _sLAM_ALEF_glyphs[type][_ISOLATED_SHAPE];
    }
    return shape;
 } //_shapeLAM_ALEF


  private static char[] _shapeArabicSegment(char[] text) {
    char ch, prev_ch, next_ch;
    boolean connectToPrevious = false;
    boolean connectToNext = false;
    char[] outText = new char[text.length];

    System.arraycopy(text, 0, outText, 0, text.length);
    int i = 0;

    for (i = 0; i < text.length; i++) {
      ch = text[i];
      prev_ch = _getPreviousChar(text, i);
      next_ch = _getNextChar(text, i);

  // handle Arabic letters
      if (ch >= 0x621 && ch <= 0x64a) {
        // determine if we can connect to the next text segment
        connectToNext = _canConnectToRight(next_ch);

        // we can join to previous and next
        if (connectToNext && connectToPrevious) {
          outText[i] = _getMedialShape(ch);
        }

        // we can join to next only
        else if (connectToNext && !connectToPrevious) {
          outText[i] = _getInitialShape(ch);
        }

        else if (!connectToNext && connectToPrevious) {
          outText[i] = _getFinalShape(ch);
        }

      // no connection at all
        else if (!connectToNext && !connectToPrevious) {
          outText[i] = _getIsolatedShape(ch);
        }

        // determine if we can join to previous
        if (_canConnectToLeft(ch)) {
          connectToPrevious = true;
        } else {
          connectToPrevious = false;
        }
      } // Arabic

      else {
        // handle the Lam-Alef ligatures
        if (ch == '\uFEF5') {
          outText[i] = _shapeLAM_ALEF(_ALEF_MADDA_ABOVE, prev_ch, next_ch);
        } else if (ch == '\uFEF7') {
          outText[i] = _shapeLAM_ALEF(_ALEF_HAMZA_ABOVE, prev_ch, next_ch);
        } else if (ch == '\uFEF9') {
          outText[i] = _shapeLAM_ALEF(_ALEF_HAMZA_BELOW, prev_ch, next_ch);
        } else if (ch == '\uFEFB') {
          outText[i] = _shapeLAM_ALEF(_ALEF, prev_ch, next_ch);
        }
        // swap parentheses
        else if (ch == '(') {
          outText[i] = ')';
        } else if (ch == ')') {
          outText[i] = '(';
        }
        // swap less than and greater than
        else if (ch == '>') {
          outText[i] = '<';
        } else if (ch == '<') {
          outText[i] = '>';
        }
        // swap braces
        else if (ch == '{') {
          outText[i] = '}';
        } else if (ch == '}') {
          outText[i] = '{';
        }
        // swap square brackets
        else if (ch == '[') {
          outText[i] = ']';
        } else if (ch == ']') {
          outText[i] = '[';
        }
        // swap parentheses
        else if (ch == ')') {
          outText[i] = '(';
        }
        // swap question mark
        else if (ch == '?') {
          outText[i] = '\u061F';
        }

        // shape English numbers
        else if (!_isHebrewEnabled) {
          if (ch >= '0' && ch <= '9') {
            outText[i] = (char) (0x660 + (ch - '0'));
          } else {
            if ((ch == '.' || ch == ',') && (i + 1 < text.length) &&
                Character.isDigit(text[i + 1])) {
              outText[i] = (ch == '.') ? _ARABIC_DECIMAL_SEPARATOR :
                           _ARABIC_THOUSAND_SEPARATOR;
            }
          }
        } else {
          outText[i] = ch;
        }

        // a zero width non-breaking space keeps the previous joining state
        if (ch != _ZWNBS)
          connectToPrevious = false;
      }
    } // for i
    return outText;
  } // _shapeArabicSegment


  private static boolean _canConnectToRight(char ch) {

    // handle Arabic letters
    if (ch >= 0x621 && ch <= 0x64a) {
      if (_sGlyphs[ch - _ARABIC_LETTER_BASE][_FINAL_SHAPE] != (char) 0)
        return true;
      if (_sGlyphs[ch - _ARABIC_LETTER_BASE][_MEDIAL_SHAPE] != (char) 0)
        return true;
    }

        // assume Lam-Alef ligature (FEF5 - FEFC)
    else if (ch >= '\uFEF5' && ch <= '\uFEFC') {
        return true;
      }
    return false;
  }


  private static boolean _canConnectToLeft(char ch) {
    // handle Arabic letters
    if (ch >= 0x621 && ch <= 0x64a) {
      if (_sGlyphs[ch - _ARABIC_LETTER_BASE][_INITIAL_SHAPE] != (char) 0) {
        return true;
      }
      if (_sGlyphs[ch - _ARABIC_LETTER_BASE][_MEDIAL_SHAPE] != (char) 0) {
        return true;
      }
    }
    return false;
  }


  private static void _flipArray(char[] data, int iStart, int len) {
    int halfLen = len / 2;
    int rightEdge = iStart + len - 1;

    for (int i = 0; i < halfLen; i++) {
      char temp = data[iStart + i];
      data[iStart + i] = data[rightEdge - i];
      data[rightEdge - i] = temp;
    }
  }


  private static void _flipArray(int[] data, int iStart, int len) {
    int halfLen = len / 2;
    int rightEdge = iStart + len - 1;

    for (int i = 0; i < halfLen; i++) {
      int temp = data[iStart + i];
      data[iStart + i] = data[rightEdge - i];
      data[rightEdge - i] = temp;
    }
  }


  private static void _flipDigitsInText(char[] text, int[] visualOrder) {
    int len = text.length;
    char ch;
    int iStart = 0;

    for (int i = 0; i < len; i++) {
      ch = text[i];
      if (Character.isDigit(ch) || ch == _ARABIC_DECIMAL_SEPARATOR || ch == _ARABIC_THOUSAND_SEPARATOR) {
        iStart = i;
        while (i < len) {
          if (Character.isDigit(text[i])) {
            i++;
          }
          else if (text[i] == _ARABIC_DECIMAL_SEPARATOR || text[i] == _ARABIC_THOUSAND_SEPARATOR  ||
                   (_isHebrewEnabled  && _isHebrewNumberSeparator(text[i]))) {
              if (i == iStart)
                break;
              i++;
          }
          else
            break;
        }

        _flipArray(text, iStart, i - iStart);
        if (visualOrder != null) {
          _flipArray(visualOrder, iStart, i - iStart);
        }
      } // digit
    } // for
  } // _flipDigitsInText


 private static char _getIsolatedShape(char ch) {
   return _sGlyphs[ch - _ARABIC_LETTER_BASE][_ISOLATED_SHAPE];
 } //_getIsolatedShape


 private static char _getFinalShape(char ch)
  {
    if (ch == 0x621 /* ARABIC_LETTER_HAMZA */)
      return _getIsolatedShape(ch);
    return _sGlyphs[ch - _ARABIC_LETTER_BASE][_FINAL_SHAPE];
  } //_getFinalShape


 private static char _getInitialShape(char ch)
  {
    char initial = _sGlyphs[ch - _ARABIC_LETTER_BASE][_INITIAL_SHAPE];
    if (initial == (char) 0)
      initial = _getIsolatedShape(ch);
    return initial;
  } //_getInitialShape


 private static char _getMedialShape(char ch)
  {
    char medial = _sGlyphs[ch - _ARABIC_LETTER_BASE][_MEDIAL_SHAPE];
    if (medial == (char) 0)
      medial = _getFinalShape(ch);
    return medial;
  } //_getMedialShape


 private static int _getNextStrongDirection(char[] data, int idx, int len) {
   if (len <= 0) len = data.length;

   int i;

   for (i = idx; i < len; i++) {
     if (_isRightToLeft(data[i])) {
       return 2;
     } else if (_isLeftToRight(data[i])) {
       return 1;
     }
   }
   return BIDIText._NO_DIRECTION;
 } //_getNextStrongDirection


 private static int _getPrevStrongDirection(char[] data, int idx) {
   int i;

   for (i = idx; i > 0; i--) {
     if (_isRightToLeft(data[i])) {
       return 2;
     } else if (_isLeftToRight(data[i])) {
       return 1;
     }
   }
   return BIDIText._NO_DIRECTION;
 } //_getPrevStrongDirection


 private static boolean _isArabicLetter(char ch) {
   if (ch >= 0x600 && ch <= 0x65f) {
     return true;
   }
   return false;
 }


 private static boolean _isHebrewLetter(char ch) {
   if (ch >= 0x590 && ch <= 0x5ff) {
     return true;
   }
   return false;
 }


 private static boolean _isLatinLetter(char ch) {
   if ((ch >= 'A' && ch <= 'Z') ||
       (ch >= 'a' && ch <= 'z')) {
     return true;
   }
   return false;
 }


 private static boolean _isRightToLeft(char ch) {
   if (_isArabicLetter(ch) || _isHebrewLetter(ch)) {
     return true;
   }

   // FE70 - FEFC Arabic Forms B
   // FEFF ZERO_WIDTH_NON_BREAKING_SPACE
   if (ch >= 0xFE70 && ch <= 0xFEFF) {
     return true;
   }

   // FB50 - FDFF Arabic Forms A
   if (ch >= 0xfb50 && ch <= 0xfdff) {
     return true;
   }
   return false;
 }


 private static boolean _isLeftToRight(char ch) {
   if (!_isRightToLeft(ch) && Character.isLetter(ch))
     return true;
   return false;
 } //_isLeftToRight


 private static boolean _isArabicDiacritic(char ch) {
   if (ch > 0x64a && ch < 0x652) return true;
   return false;
 }


 private static boolean _isHebrewNumberSeparator(char ch) {
   int i;
   for (i = 0; i < _HEBREW_NUMBER_SEPARATORS.length; i++)
     if (ch == _HEBREW_NUMBER_SEPARATORS[i])
       return true;
   return false;
 }


 private static boolean _isArabicNumberSeparator(char ch) {
   int i;
   for (i = 0; i < _ARABIC_NUMBER_SEPARATORS.length; i++)
     if (ch == _ARABIC_NUMBER_SEPARATORS[i])
       return true;
   return false;
 }

 private static char _getPreviousChar(char[] text, int index) {
   char ch;
   index--;
   while (index >= 0) {
     ch = text[index];
     if (ch == _ZWNBS) {
       index--;
       continue;
     } else
       return ch;
   }
   return (char)0;
 }


 private static char _getNextChar(char[] text, int index) {
   char ch;
   index++;
   while (index < text.length) {
     ch = text[index];
     if (ch == _ZWNBS) {
       index++;
       continue;
     } else
       return ch;
   }
   return (char)0;
 }


 private void _updateLogicalOrder() {
   int i;
   for (i = 0; i < _nLogical; i++) {
     _logicalOrder[i] = -1;
   }
   for (i = 0; i < _nVisual; i++) {
     _logicalOrder[_visualOrder[i]] = i;
   }

   // update missing logical indices
   for (i = 0; i < _nLogical; i++) {
     if (_logicalOrder[i] == -1) {
       if (i - 1 >= 0) {
         _logicalOrder[i] = _logicalOrder[i - 1];
       } else {
         _logicalOrder[i] = 0;
       }
     }
   }
 } //_updateLogicalOrder


 private void _updateDirections(char[] logicalText) {

 /*
  * Classify each character as left-to-right, right-to-left or
  * without direction, joining Lam-Alef pairs and hiding diacritics.
  */

   int len = logicalText.length;
   int i;
   int prev_dir = _baseDirection;

   for (i = 0; i < len; i++) {
     // handle the Lam-Alef ligatures
     if (logicalText[i] == 'ل') {
       if (i + 1 < len) {
         boolean bLamAlef = false;
         if (logicalText[i + 1] == 'آ') {
       			// LAM_ALEF_MADDA_ABOVE
        			logicalText[i] = 0xfef5;
       				bLamAlef = true;
         }
         else if (logicalText[i + 1] == 'أ') {
       			// LAM_ALEF_HAMZA_ABOVE
      				logicalText[i] = 0xfef7;
      				bLamAlef = true;
         }
         else if (logicalText[i + 1] == 'إ') {
       			// LAM_ALEF_HAMZA_BELOW
      				logicalText[i] = 0xfef9;
       				bLamAlef = true;
       }
         else if (logicalText[i + 1] == 'ا') {
       			// LAM_ALEF
      				logicalText[i] = 0xfefb;
       				bLamAlef = true;
         }

       	if (bLamAlef) {
          _directions[i] = 2;
       		_directions[i + 1] = 2;
    			//zwnbs
       		logicalText[i + 1] = _ZWNBS;
				i++;
        	continue;
      }
    }
   } else if (_isArabicDiacritic(logicalText[i])) {
        logicalText[i] = _ZWNBS;
        _directions[i] = 2;
    continue;
    }
     if (Character.isDigit(logicalText[i])) {
       _directions[i] = BIDIText._NO_DIRECTION;
     } else if (_isRightToLeft(logicalText[i])) {
       _directions[i] = 2;
     } else if (_isLeftToRight(logicalText[i])) {
       _directions[i] = 1;
     } else {
       _directions[i] = BIDIText._NO_DIRECTION;
     }
   }


 /*
  * Resolve the characters without direction from the surrounding
  * strong directions, falling back to the base direction.
  */

   prev_dir = BIDIText._NO_DIRECTION;
   for (i = 0; i < len; i++) {
     int next_dir = BIDIText._NO_DIRECTION;

     if (_directions[i] != BIDIText._NO_DIRECTION) {
       prev_dir = _directions[i];
   } else {
       next_dir = _getNextStrongDirection(logicalText, i, len);

       // previous and next strong directions agree
       if ((prev_dir == next_dir) && (prev_dir != BIDIText._NO_DIRECTION)) {
         _directions[i] = prev_dir;
       }

       // digits take the previous direction
       else if ((prev_dir != BIDIText._NO_DIRECTION) &&
                Character.isDigit(logicalText[i])) {
         _directions[i] = prev_dir;
       }

       // leading digits or digit separators take the next direction
       else if ((prev_dir == BIDIText._NO_DIRECTION) &&
                (next_dir != BIDIText._NO_DIRECTION) &&
                _isDigitOrDigitSeparator(logicalText, i)) {
         _directions[i] = next_dir;
       }

       // remains same as prev when followed by digits
       else if ((prev_dir != BIDIText._NO_DIRECTION) &&
                isFollowedByDigits(logicalText, i, 0)) {
         _directions[i] = prev_dir;
       } else {
         // else take the base orientation
         _directions[i] = _baseDirection;
       }
     }
   }
 } //_updateDirections


 // insert VisualControlChar for layout purposes only
 private void _insertVisualControlChar(char ch, int idx) {
   // create empty arrays
   char[] newVisualText = new char[_nVisual + 1];
   int[] newVisualOrder = _displayOnly ? null : new int[_nVisual + 1];

   // insert control char at idx
   System.arraycopy(_visualText, 0, newVisualText, 0, idx);
   newVisualText[idx] = ch;
   System.arraycopy(_visualText, idx, newVisualText, idx + 1, _nVisual - idx);

   // update visual arrays
   _visualText = newVisualText;

   if (!_displayOnly) {
     // insert visual order at idx
     System.arraycopy(_visualOrder, 0, newVisualOrder, 0, idx);
     newVisualOrder[idx] = 0;
     System.arraycopy(_visualOrder, idx, newVisualOrder, idx + 1,
                      _nVisual - idx);

     // update visual order
     _visualOrder = newVisualOrder;
   }
   _nVisual++;

   if (!_displayOnly) {
     // update logical order
     for (int i = 0; i < _nLogical; i++) {
       if (_logicalOrder[i] >= idx)
         _logicalOrder[i]++;
     }
   }
 } //_insertVisualControlChar


 private void _compactArrays() {
   char ch;
   char[] visualText = new char[_nVisual];
   int[] visualOrder = _displayOnly ? null : new int[_nVisual];
   int nCount = 0;

   for (int i = 0; i < _nVisual; i++) {
     ch = _visualText[i];
     if (ch != _ZWNBS) {
       visualText[nCount] = _visualText[i];

       if (!_displayOnly) {
         visualOrder[nCount] = _visualOrder[i];
       }
       nCount++;
     }
   }
   System.arraycopy(visualText, 0, _visualText, 0, nCount);

   if (!_displayOnly) {
     System.arraycopy(visualOrder, 0, _visualOrder, 0, nCount);
   }
   _nVisual = nCount;
 } //_compactArrays


 private boolean isFollowedByDigits(char[] text, int idx, int len) {

   if (idx >= text.length) return false;

   if (len <= 0) len = text.length;

   len = idx + len;
   if (len > text.length) len = text.length;

   int i;
   char ch;

   for (i = idx; i < len; i++) {
     ch = text[i];
     if (_isRightToLeft(ch) || _isLeftToRight(ch)) {
       return false;
     } else if (Character.isDigit(ch)) {
       return true;
     }
   }
   return false;
 } //isFollowedByDigits


 private boolean _isDigitOrDigitSeparator(char[] logicalText, int index) {
   char ch = logicalText[index];
   char prev_ch, next_ch;
   boolean bSurroundedByDigits = false;

   if (Character.isDigit(ch))
     return true;

   else {
     prev_ch = (char)0;
     next_ch = (char)0;

     if ((index - 1) >= 0) {
       prev_ch = logicalText[index - 1];
     }

     if ((index + 1) <= logicalText.length) {
       next_ch = logicalText[index + 1];
     }

     if (Character.isDigit(prev_ch) && Character.isDigit(next_ch)) {
       // check for dot and comma as English thousand or decimal separators
       if (_isHebrewEnabled && (ch == '.' || ch == ',')) {
         return true;
       } else if ((ch == _ARABIC_DECIMAL_SEPARATOR) || (ch == _ARABIC_THOUSAND_SEPARATOR)) {
         return true;
   }
 }
   }
   return false;
 } //_isDigitOrDigitSeparator


  private static Locale _locale = Locale.getDefault();
  private static boolean _isHebrewEnabled;
  private static boolean _isArabicEnabled;
  private static boolean _osDoesLayout;
  private static boolean _javaDoesLayout;


    private static final char[][] _sGlyphs = {};


    private static final char[][] _sLAM_ALEF_glyphs = {};


    // ZERO_WIDTH_NON_BREAKING_SPACE
    private static final char _ZWNBS = '\uFEFF';

    private static final char[] _HEBREW_NUMBER_SEPARATORS = {};

    private static final char[] _ARABIC_NUMBER_SEPARATORS =
    {
         '\u066B',
         '\u060C'
    };


    private static final char _LATIN_DECIMAL_SEPARATOR = '.';
    private static final char _LATIN_THOUSAND_SEPARATOR = ',';
    private static final char _ARABIC_DECIMAL_SEPARATOR = '\u066B';
    private static final char _ARABIC_THOUSAND_SEPARATOR = '\u060C';

  private String _logicalText; // the string
  private char[] _visualText; // visual char[] mapping
  private int[] _logicalOrder;
  private int[] _visualOrder;
  private int _nLogical; // number of characters in the logical string
  private int _nVisual; // number of characters in the visual string
  private int _baseDirection;
  private int[] _directions;
  private boolean _displayOnly;
}
//BIDIText

}
// GraphBIDISupport

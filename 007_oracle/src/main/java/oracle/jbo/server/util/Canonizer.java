package oracle.jbo.server.util;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.StringTokenizer;

import oracle.jbo.common.JBOClass;
import oracle.jbo.server.SQLBuilder;
import oracle.jbo.server.SQLBuilderFactory;

/**
 * Maps driver-specific exception messages, exception class names and type names to
 * database-neutral forms, and normalises values for comparison. All state is static, so settings
 * and transforms are shared by every caller.
 */
public class Canonizer
{
   /**
    * The same prefix that addMessageTransform writes into every canonical message.
    */
   public static final String CANONIZED = "$CANON";

   // date format codes accepted by setDateFormat
   public static final int JDBC_TIMESTAMP = 42;
   public static final int ORACLE_DDMONYY = 56;

   private Canonizer()
   {
   }

   /**
    * Instantiate a container for all the message text transformations we are going to do
    * for this jdbc driver
    */
   private static MatchedHashtable  s_messageTransforms   = new MatchedHashtable(10);
   private static MatchedHashtable  s_classNameTransforms = new MatchedHashtable(10);
   private static MatchedHashtable  s_typeNameTransforms  = new MatchedHashtable(10);

   private static SQLBuilder        s_ttSQLBuilder        = SQLBuilderFactory.create();
   /**
    * Fixed at class load. Transform rows for any other database type are skipped without error, so
    * registrations follow whatever type this resolves to.
    */
   private static String            s_dbType              = s_ttSQLBuilder.getDbType();

   private static int               s_dateFormat          = ORACLE_DDMONYY;

   /**
    * Only the two codes are accepted, so s_dateFormat always holds one of them, starting at
    * ORACLE_DDMONYY.
    */
   public static void setDateFormat(int df)
   {
      switch (df)
      {
         case ORACLE_DDMONYY :
         case JDBC_TIMESTAMP :
            Canonizer.s_dateFormat = df;
            break;
         default :
            // generate an error if we are passed an unknown code.
            throw new RuntimeException("unknown date format code: " + df);
      }
   }
   public static int getDateFormat()
   {
      return Canonizer.s_dateFormat;
   }
   /**
    * Each row must be {database type, driver message}. Only rows for the current database type are
    * stored, keyed by the driver text, with the value "$CANON-<code>: <msg>"; for example, code
    * 600 gives "$CANON-600: NOT NULL violation". A row of any other length throws
    * IllegalArgumentException, and rows of the same array that came before it stay registered.
    */
   public static void addMessageTransform( int intCode, String strMsg, String[][] transforms )
   {
      for (int i = 0, l=transforms.length; i < l; i++)
      {
         if (transforms[i].length != 2)
         {
            throw new IllegalArgumentException();
         }
         if (s_dbType.equals(transforms[i][0]))
         {
            s_messageTransforms.put(transforms[i][1], "$CANON-" + intCode + ": " + strMsg);
         }
      }
   }

   /**
    * Keys are driver exception class names, and each value is the class name to report in their
    * place.
    */
   public static void addClassNameTransform( String realClassName, String[][] transforms )
   {
      for (int i = 0, l=transforms.length; i < l; i++)
      {
         if (transforms[i].length != 2)
         {
            throw new IllegalArgumentException();
         }
         if (s_dbType.equals(transforms[i][0]))
         {
            s_classNameTransforms.put(transforms[i][1], realClassName);
         }
      }
   }

   /**
    * Unlike the other two tables, this one is keyed by the canonical name and maps it to the
    * product-specific name.
    */
   public static void addTypeNameTransform( String canonName, String[][] transforms )
   {
      for (int i = 0, l=transforms.length; i < l; i++)
      {
         if (transforms[i].length != 2)
         {
            throw new IllegalArgumentException();
         }
         if (s_dbType.equals(transforms[i][0]))
         {
            s_typeNameTransforms.put(canonName, transforms[i][1]);
         }
      }
   }
   public static void removeMessageTransforms()
   {
      s_messageTransforms.clear();
   }
   public static void removeClassNameTransforms()
   {
      s_classNameTransforms.clear();
   }
   public static void removeTypeNameTransforms()
   {
      s_typeNameTransforms.clear();
   }

   /**
    * This method should turn the new-line characters into CR/LF sequences,
    * compare the received Exception message against a table of <sb>would match</sb>
    * messages, and return the matched canonical message.  If there is no match,
    * the massaged message is returned when fPreTransform is set, otherwise the
    * original message.
    */
   public static String canonizeMessage( String sMsgIn, boolean fPreTransform, boolean fPostTransform)
   {
      if (sMsgIn == null)
      {
         // A null message yields the four-character string "null", never null.
         return "null";
      }
      String sIn = massageExceptionMsg(sMsgIn);
      // Matching uses the massaged text trimmed, which removes the CRLF that massageExceptionMsg
      // appends.
      String sMsgOut = (String) s_messageTransforms.getMatching(sIn.trim(),fPostTransform);
      if (sMsgOut == null)
      {
         // With no match, fPreTransform chooses between the CRLF-normalised text and the untouched
         // input.
         return ((fPreTransform) ? sIn : sMsgIn);
      } else
      {
         return sMsgOut;
      }
   }

   /**
    * This method transforms the DB agnostic version of possible data type names into  a DB-dependent name.
    */
   public static String productTypeName( String typeName )
   {
      // Unmapped names pass through unchanged, as does every name when the table is empty.
      String sOut = (String) s_typeNameTransforms.get(typeName);
      return ((sOut == null) ? typeName : sOut);
   }

   /**
    * This method checks the contents of s_classNameTransforms for a match against the current exception's class
    * name. If a match is found and the current exception is a kind of matching class, it returns the
    * transformed name.  If there is no match, the input class name is returned.
    */
   public static String canonizeExceptionClassName( Exception e )
   {
      // The mapping applies only when e is an instance of the mapped class. A mapped name that
      // cannot be loaded falls back to e's own class name. With the Oracle entries, an
      // OracleSQLException is reported as java.sql.SQLException.
      String in = e.getClass().getName();
      Object realName = s_classNameTransforms.get(in);
      if (realName == null)
      {
         return in;
      } else
      {
         try
         {
            // check if e is a kind of realName
            Class cls = JBOClass.forName((String) realName);
            if (cls.isInstance(e))
            {
               return (String) realName;
            }
         } catch (ClassNotFoundException x)
         {
         }
      }
      return in;
   }

   /**
    * In addition to name canonization, some Exceptions include where clause
    * fragments and binding values.  We would like to replace the bindings
    * with question marks
    */
   public static String canonizeWhereClause( String sIn )
   {
      if (sIn == null)
         return null;

      String sOut = "";

      int nlen, i, j;
      String sQmark = "?";
      String sColon = ":";
      int ilen = sColon.length();

      // look for our special case ':'
      i = sIn.indexOf(sColon);

      // Each ':' followed by one or more digits becomes '?', so "a = :1 and b = :23" gives "a = ?
      // and b = ?". A ':' with no digits after it, including a trailing one, is kept, and "::1"
      // gives ":?".
      while (i >= 0)
      {
         // append all the proceeding stuff
         sOut += sIn.substring(0, i);

         // peel off the top part, including the ':'
         sIn = sIn.substring(i);
         nlen = sIn.length();

         // look for digits
         if (nlen > ilen)
         {
            j = ilen;
            // j may reach nlen so that a run of digits at the very end is still consumed. Setting
            // j past nlen is what ends this loop.
            while (j <= nlen)
            {
               if (j < nlen && Character.isDigit(sIn.charAt(j)))
               {
                  j++;
               } else
               {
                  sIn = sIn.substring(j);
                  if (j > ilen)
                  {
                     sOut += sQmark;
                  } else
                  {
                     sOut += sColon;
                  }

                  // break
                  j = nlen + 1;
               }
            }
         } else
         {
            // Reached only when ':' is the last character left.
            sOut += sColon;
            sIn = sIn.substring(ilen);
         }

         // starting over
         i = sIn.indexOf(sColon);
      }

      // get the rest
      sOut += sIn;
      return sOut;
   }

   /**
    * Attempt to get objects' string representation int a "normalized" form.
    * This attempts to remove peculiarities of different jdbc drivers like
    * number and date formats.
    */
   public static String canonizeString( Object obj )
   {
      if (obj == null)
      {
         return "null";
      } else if (obj instanceof BigDecimal)
      {
         BigDecimal bd = (BigDecimal) obj;
         try {
            // setScale without a rounding mode throws ArithmeticException when digits would be
            // lost. So 12.00 gives "12", 12.5 gives "12.50", and 1.234 stays "1.234".
            return bd.setScale(0).toString();
         } catch (ArithmeticException x1) {
           try {
             return bd.setScale(2).toString();
           } catch (ArithmeticException x2) {
             return bd.toString();
           }
         }
      } else if (obj instanceof java.sql.Timestamp)
      {
         if (Canonizer.getDateFormat() == ORACLE_DDMONYY)
         {
            java.sql.Date jsqlDate = new java.sql.Date(((java.sql.Timestamp) obj).getTime());
            // The time of day is dropped and the month abbreviation is upper-cased. The month text
            // follows the JVM default locale.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yy");
            return formatter.format(jsqlDate).toUpperCase(); // for Oracle canonicalization...
         }
         else
            return obj.toString();
      } else if (obj instanceof java.sql.Date)
      {
         if (Canonizer.getDateFormat() == ORACLE_DDMONYY)
         {
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yy");
            return formatter.format((java.sql.Date) obj).toUpperCase();
         } else if (Canonizer.getDateFormat() == JDBC_TIMESTAMP)
         {
          // Under JDBC_TIMESTAMP a Date is printed in Timestamp form, with a time part, rather
          // than as yyyy-mm-dd.
          java.sql.Timestamp jsqlTs = new java.sql.Timestamp(((java.sql.Date) obj).getTime()) ;
          return jsqlTs.toString();
         }  else
            return obj.toString();

      // else if it is an ORACLE REF (CURSOR)
      } else if ((obj.getClass().getName()).equals("oracle.sql.REF"))
      {
         // Matched by exact class name, so no driver class has to be loadable and subclasses are
         // not matched.
         return "oracle.sql.REF"; // cannot convert

      // else if string value of form NNN-NNN-NNNN : return it unchanged
      } else if ((obj instanceof String) && (((String) obj).length() >= 7))
      {

         // A string of at least seven characters that starts and ends with a digit and splits on
         // '-' into three tokens is checked for the NNN-NNN-NNNN shape. If it passes, it is
         // returned unchanged before any date parsing is tried. fAllDigits turns true when a check
         // fails.
         if ((Character.isDigit(((String) obj).charAt(0))) && (Character.isDigit(((String) obj).charAt(((String) obj).length() - 1))))
         {
            StringTokenizer st = new StringTokenizer((String) obj, "-");
            boolean fAllDigits = false;
            if (st.countTokens() == 3)
            {
               // at least the string has the right format...now verify it

               fAllDigits = false;

               // first token
               String token = st.nextToken();
               if (token.length() == 3)
               {
                  for (int i = 0; i < 3; i++)
                  {
                     if (!Character.isDigit(token.charAt(i)))
                     {
                        fAllDigits = true;
                        break;
                     }
                  }
               } else
               {
                  fAllDigits = true;
               }

               if (!fAllDigits)
               {

                  // second token
                  token = st.nextToken();
                  if (token.length() == 3)
                  {
                     for (int i = 0; i < 3; i++)
                     {
                        if (!Character.isDigit(token.charAt(i)))
                        {
                           fAllDigits = true;
                           break;
                        }
                     }
                  }

                  if (!fAllDigits)
                  {

                     // third and last token
                     token = st.nextToken();
                     if (token.length() == 4)
                     {
                        for (int i = 0; i < 4; i++)
                        {
                           if (!Character.isDigit(token.charAt(i)))
                           {
                              fAllDigits = true;
                              break;
                           }
                        }
                     }

                     if (!fAllDigits)
                     {
                        return (String) obj; // ok, we have verified a SIN str
                     }

                  }
               }
            }
         }
      }

      // try converting to timestamp (has a time component) ...

      try
      {
         // Anything not returned above, including numbers and other strings, is tried first as
         // "yyyy-[m]m-[d]d hh:mm:ss[.f]" and then as "yyyy-[m]m-[d]d". Both valueOf calls throw
         // IllegalArgumentException on any other text, which ends in plain toString().
         java.sql.Timestamp jsqlTs = java.sql.Timestamp.valueOf(obj.toString());
         if (Canonizer.getDateFormat() == JDBC_TIMESTAMP)
             return (jsqlTs.toString());
         else if (Canonizer.getDateFormat() == ORACLE_DDMONYY)
         {
           java.sql.Date jsqlDate = new java.sql.Date(jsqlTs.getTime());
           SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yy");
           return formatter.format(jsqlDate).toUpperCase();
         } else
           return jsqlTs.toString();
      } catch (IllegalArgumentException Y)
      {

         // exception converting to timestamp, try converting to date (no time component) ...

         try
         {
            java.sql.Date jsqlDate = java.sql.Date.valueOf(obj.toString());
            if (Canonizer.getDateFormat() == ORACLE_DDMONYY)
            {
               SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yy");
               return formatter.format(jsqlDate).toUpperCase();
             } else if (Canonizer.getDateFormat() == JDBC_TIMESTAMP)
            {
               // Under JDBC_TIMESTAMP a date-only string stays date-only, unlike a java.sql.Date
               // object, which gains a time part.
               SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
               return formatter.format(jsqlDate).toUpperCase();
            } else
               return jsqlDate.toString();
         } catch (IllegalArgumentException Z)
         {

            // exception converting to date, return as normal string and hope for the best...
            return obj.toString();
         }
      }
   }
   /**
    * This method should turn the new-line characters into CR/LF sequences and
    * perform and similar hacks to get a canonical value for exception text.
    */
   public static String massageExceptionMsg( String msg )
   {

      if (msg == null)
      {
         return null;
      }

      // An empty message comes back as just "\r\n".
      int len = msg.length();
      String newMsg = "";

      // forward chop any terminal CR/LFs
      if ((len > 0) && (msg.charAt(len - 1) == '\n'))
      {
         len -= 1;
      }
      // Only one trailing "\n" and then one "\r" are dropped. So "a\n\n" still ends in two line
      // breaks: "a\r\n\r\n".
      if ((len > 0) && (msg.charAt(len - 1) == '\r'))
      {
         len -= 1;
      }

      char ch;
      // An inner '\n' becomes "\r\n" and every other '\r' is dropped, so "a\r\nb\rc" becomes
      // "a\r\nbc\r\n" once the final CRLF is added.
      for (int i = 0; i < len; i++)
      {
         ch = msg.charAt(i);
         if (ch == '\n')
         {
            newMsg += '\r';
            newMsg += '\n';
         } else if (ch != '\r')
         {
            newMsg += ch;
         }
      }

      // always terminate the sucker with exactly one CRNL
      newMsg += '\r';
      newMsg += '\n';
      return newMsg;
   }

   /**
    * Registers the standard message, exception class name and type name
    * transforms for the supported database types.
    */
   public static void addStandardCanonizers()
   {
      // Only rows whose first element equals s_dbType are kept, so each database registers just
      // its own entries. Keys are leading driver text such as "ORA-00942: ...".
      Canonizer.addMessageTransform(100, "JBO-27120 or 27122 error during statement preparation or execution. ",
         new String[][]
         {
            {
                  "Oracle",
                  "JBO-27120: SQL error during query execution."
            },
            {
                  "OLite",
                  "JBO-27120: SQL error during query execution."
            },
            {
                  "OLite",
                  "JBO-27122: SQL error during statement preparation."
            },
            {
                  "DB2",
                  "JBO-27120: SQL error during query execution."
            }});

      Canonizer.addMessageTransform(200, "SQLParser missing expression or syntax error",
         new String[][]
         {
            {
                  "Oracle",
                  "ORA-00900: invalid SQL statement"
            },
            {
                  "Oracle",
                  "ORA-00903: invalid table name"
            },
            {
                  "Oracle",
                  "ORA-00904: invalid column name"
            },
            {
                  "Oracle",
                  "ORA-00923: FROM keyword not found where expected"
            },
            {
                  "Oracle",
                  "ORA-00936: missing expression"
            },
            {
                  "Oracle",
                  "ORA-00920: invalid relational operator"
            },
            {
                  "Oracle",
                  "ORA-00933: SQL command not properly ended"
            },
            {
                  "OLite",
                  "[POL-5228] syntax error"
            },
            {
                  "DB2",
                  "[IBM][CLI Driver][DB2/NT] SQL0104N  An unexpected token"
            },
            {
                  "DB2",
                  "[IBM][CLI Driver][DB2/NT] SQL0198N  The statement string of the PREPARE or EXECUTE IMMEDIATE statement is blank or empty"
            }});
      Canonizer.addMessageTransform(300, "SQLParser column problem",
         new String[][]
         {
            {
                  "Oracle",
                  "ORA-00904: invalid column name"
            },
            {
                  "OLite",
                  "[POL-5205] column not found"
            },
            {
                  "DB2",
                  "[IBM][CLI Driver][DB2/NT] SQL0206N"
            }});
      Canonizer.addMessageTransform(400, "SQLParser table or view not found",
         new String[][]
         {
            {
                  "Oracle",
                  "ORA-00942: table or view does not exist"
            },
            {
                  "OLite",
                  "[POL-5130] table or view not found"
            },
            {
                   "DB2",
                   "[IBM][CLI Driver][DB2/NT] SQL0204N"
            }});
      Canonizer.addMessageTransform(500, "Constraint violation -- Cannot delete parent or update parent's PK because of parent/child constraint",
         new String[][]
         {
            {
                  "Oracle",
                  "ORA-02292: integrity constraint"
            },
            {
                  "DB2",
                  "[IBM][CLI Driver][DB2/NT] SQL0532N  A parent row cannot be deleted because the relationship"
            },
            {
                  "DB2",
                  "[IBM][CLI Driver][DB2/NT] SQL0531N  The parent key in a parent row of relationship"
            }});
      Canonizer.addMessageTransform(600, "NOT NULL violation",
         new String[][]
         {
            {
                  "Oracle",
                  "ORA-01400: cannot insert NULL into"
            },
            {
                  "DB2",
                  "[IBM][CLI Driver][DB2/NT] SQL0407N  Assignment of a NULL value to a NOT NULL column"
            }});
      Canonizer.addClassNameTransform("java.sql.SQLException",
         new String[][]
         {
            {
                  "Oracle",
                  "oracle.jdbc.driver.OracleSQLException"
            },
            {
                  "DB2",
                  "COM.ibm.db2.jdbc.DB2Exception"
            }});

      Canonizer.addTypeNameTransform("VARCHAR2",
         new String[][]
         {
            {
                  "DB2",
                  "VARCHAR"
            }});
   }

}

package oracle.dss.appmodule.server.corba.vb;

import oracle.dss.appmodule.common.ArrayMarshaller;
import oracle.dss.appmodule.common.DSSExceptionCarrier;
import oracle.dss.appmodule.common.PiggybackLong;
import oracle.dss.appmodule.common.corba.DSSRemoteApplicationModuleOperations;
import oracle.dss.dataSource.QueryManagerServer;
import oracle.dss.test.TestImpl;
import oracle.dss.test.common.Profile;
import oracle.dss.test.common.ReferenceObj;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.XMLContext;
import oracle.jbo.JboException;
import oracle.jbo.common.DebugDiagnostic;
import oracle.jbo.common.TypeMarshaller;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.corba.RemoteJboException;
import oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule;

// Remote-call entry points that forward requests for query managers and test
// objects to their server-side implementations, and the helper that loads
// classes by name.
public class DSSVBrokerApplicationModule extends VBrokerApplicationModule
    implements DSSRemoteApplicationModuleOperations
{
  /**
   * Each of these fields holds a Class looked up by name on first use through class$ and reused
   * after. A concurrent first use only repeats the lookup and stores the result again.
   */
  static Class class$java$lang$String;
  static Class class$oracle$dss$dataSource$QueryManagerServer;
  static Class class$oracle$dss$util$persistence$XMLContext;
  static Class class$oracle$dss$util$persistence$AggregateInfo;
  static Class class$oracle$dss$test$TestImpl;
  static Class class$oracle$dss$test$common$Profile;
  static Class class$oracle$dss$test$common$ReferenceObj;
  
  /**
   * Rebuilds the XMLContext and AggregateInfo array from their byte forms and applies them to the
   * QueryManagerServer registered under _objId.
   */
  public PiggybackReturn QueryManager_setXML(int _objId, int inValue,  byte[] inContext,
    String inName, byte[] inInfos) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " setXML invoked");

    try
    {
      int value = inValue;

      XMLContext context = null;
      // A zero-length byte array means no context, so setXML receives null. A null array throws
      // here and is passed to processException like any other Exception.
      if(inContext.length != 0)
      {
        context =
          (XMLContext)TypeMarshaller.readObject
          (class$oracle$dss$util$persistence$XMLContext ==
           null ? class$oracle$dss$util$persistence$XMLContext = class$("oracle.dss.util.persistence." + 
           "XMLContext") : class$oracle$dss$util$persistence$XMLContext, inContext);
      }

      String name = inName;

      AggregateInfo[] infos = null;
      // An empty byte array leaves infos null rather than making a zero-length array.
      if (inInfos.length != 0)
      {
        // ArrayMarshaller hands back Object[]. Copying element by element gives a real
        // AggregateInfo[] whatever the runtime type of that array is. An element of another type
        // fails its cast with ClassCastException, which goes to processException.
        Object[] objs =
        ArrayMarshaller.readObject(class$oracle$dss$util$persistence$AggregateInfo == null ?
       class$oracle$dss$util$persistence$AggregateInfo =
        class$("oracle.dss.util.persistence.AggregateInfo") :
        class$oracle$dss$util$persistence$AggregateInfo, inInfos);
        infos = new AggregateInfo[objs.length];
        for (int i=0; i < objs.length; i++)
        {
          infos[i] = (AggregateInfo)objs[i];
        }
      }

      ((QueryManagerServer)getMarshaller().getObject(_objId,
      (class$oracle$dss$dataSource$QueryManagerServer == null ? class$oracle$dss$dataSource$QueryManagerServer = 
       class$("oracle.dss.dataSource.QueryManagerServer")
          : class$oracle$dss$dataSource$QueryManagerServer))).setXML
      (value, context, name, infos);
      // Every successful reply carries getPiggyback(), including replies with no payload.
      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    // Reached only when processException returns instead of throwing. The caller then gets a null
    // reply with no piggyback.
    return null;
  }

  public PiggybackReturn QueryManager_setXMLValidated(int _objId, int inValue,
   boolean inValidated) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " setXMLValidated invoked");

    try
    {
      int value = inValue;

      boolean validated = inValidated;


      ((QueryManagerServer)getMarshaller().getObject(_objId,
      (class$oracle$dss$dataSource$QueryManagerServer == null ? class$oracle$dss$dataSource$QueryManagerServer = 
       class$("oracle.dss.dataSource.QueryManagerServer")
          : class$oracle$dss$dataSource$QueryManagerServer))).setXMLValidated
      (value, validated);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  public PiggybackLong Test_balance(int _objId)
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " balance invoked");

    try
    {
      // The object registered under _objId is fetched with TestImpl as the expected class and then
      // cast. An id of another type fails here and is handled as an Exception.
      long result = ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
      "TestImpl") : class$oracle$dss$test$TestImpl))).balance();
      // The primitive result travels in the PiggybackLong next to the piggyback data rather than
      // as a byte stream.
      return new PiggybackLong(result, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  public PiggybackReturn Test_deposit(int _objId, long inAmount)
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " deposit invoked");

    try
    {
      long amount = inAmount;

      ((TestImpl)getMarshaller().getObject(_objId, (class$oracle$dss$test$TestImpl == 
      null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test.TestImpl") : 
      class$oracle$dss$test$TestImpl))).deposit
      (amount);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  public PiggybackReturn Test_getProfile(int _objId, String inKey)
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getProfile invoked");

    try
    {
      String key = inKey;

      Profile result = ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
      "TestImpl") : class$oracle$dss$test$TestImpl))).getProfile
      (key);
      // A null Profile is sent as a null payload, not as a serialized null, so the receiver has to
      // check for null before unmarshalling.
      if(result == null)
      {
        return new PiggybackReturn(null, getPiggyback());
      }
      else
      {
        return new PiggybackReturn(TypeMarshaller.createStream(class$oracle$dss$test$common$Profile == 
        null ? class$oracle$dss$test$common$Profile = class$("oracle.dss.test.common.Profile") : 
        class$oracle$dss$test$common$Profile, result), getPiggyback());
      }
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  public PiggybackReturn Test_getProperty1(int _objId, int inIndex)
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getProperty1 invoked");

    try
    {
      int index = inIndex;

      String result = ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
      "TestImpl") : class$oracle$dss$test$TestImpl))).getProperty1
      (index);
      if(result == null)
      {
        return new PiggybackReturn(null, getPiggyback());
      }
      else
      {
        // A non-null String is serialized with TypeMarshaller under the String class. A null
        // result instead takes the branch above and sends no stream.
        return new PiggybackReturn(TypeMarshaller.createStream
        (class$java$lang$String == null ? class$java$lang$String =
        class$("java.lang.String") : class$java$lang$String, result),
        getPiggyback());
      }
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  public PiggybackReturn Test_getProperty2(int _objId, int inIndex)
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " getProperty2 invoked");

    try
    {
      int index = inIndex;

      String result = ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
      "TestImpl") : class$oracle$dss$test$TestImpl))).getProperty2
      (index);
      if(result == null)
      {
        return new PiggybackReturn(null, getPiggyback());
      }
      else
      {
        return new PiggybackReturn(TypeMarshaller.createStream
        (class$java$lang$String == null ? class$java$lang$String =
        class$("java.lang.String") : class$java$lang$String, result),
        getPiggyback());
      }
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  public PiggybackReturn Test_init(int _objId, String inFirst,
    String inSecond) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " init invoked");

    try
    {
      String first = inFirst;

      String second = inSecond;


      ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
       "TestImpl") : class$oracle$dss$test$TestImpl))).init
      (first, second);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  public PiggybackReturn Test_setProfile(int _objId, String inKey,
    byte[] inProfile) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " setProfile invoked");

    try
    {
      String key = inKey;

      Profile profile = null;
      // An empty byte array sends a null Profile to setProfile.
      if(inProfile.length != 0)
      {
        profile =
          (Profile)TypeMarshaller.readObject
          (class$oracle$dss$test$common$Profile ==
           null ? class$oracle$dss$test$common$Profile = class$("oracle.dss.test.common." + 
            "Profile") : class$oracle$dss$test$common$Profile, inProfile);
      }


      ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
       "TestImpl") : class$oracle$dss$test$TestImpl))).setProfile
      (key, profile);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  public PiggybackReturn Test_setProperty1(int _objId, int inIndex,
    String inValue) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " setProperty1 invoked");

    try
    {
      int index = inIndex;

      String value = inValue;


      ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
       "TestImpl") : class$oracle$dss$test$TestImpl))).setProperty1
      (index, value);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  public PiggybackReturn Test_setProperty2(int _objId, int inIndex,
    String inValue) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " setProperty2 invoked");

    try
    {
      int index = inIndex;

      String value = inValue;


      ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
       "TestImpl") : class$oracle$dss$test$TestImpl))).setProperty2
      (index, value);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  public PiggybackInt Test_setReference(int _objId, String inFirst,
    String inSecond) throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " setReference invoked");

    try
    {
      String first = inFirst;

      String second = inSecond;


      int result = ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
       "TestImpl") : class$oracle$dss$test$TestImpl))).setReference
      (first, second);
      // The int returned by setReference is carried in a PiggybackInt.
      return new PiggybackInt(result, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  public PiggybackInt Test_setReference2(int _objId, byte[] inRef)
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " setReference2 invoked");

    try
    {
      ReferenceObj ref = null;
      // An empty byte array passes a null ReferenceObj to setReference2.
      if(inRef.length != 0)
      {
        ref =
          (ReferenceObj)TypeMarshaller.readObject
          (class$oracle$dss$test$common$ReferenceObj ==
           null ? class$oracle$dss$test$common$ReferenceObj = class$("oracle.dss.test.common." + 
            "ReferenceObj") : class$oracle$dss$test$common$ReferenceObj, inRef);
      }


      int result = ((TestImpl)getMarshaller().getObject(_objId,
      (class$oracle$dss$test$TestImpl == null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test." + 
      "TestImpl") : class$oracle$dss$test$TestImpl))).setReference2
      (ref);
      return new PiggybackInt(result, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      processException(e);
    }

    return null;
  }

  public PiggybackReturn Test_withdrawl(int _objId, long inAmount)
    throws RemoteJboException
  {
    DebugDiagnostic.println(getClass().getName() + " withdrawl invoked");

    try
    {
      long amount = inAmount;

      ((TestImpl)getMarshaller().getObject(_objId, (class$oracle$dss$test$TestImpl == 
      null ? class$oracle$dss$test$TestImpl = class$("oracle.dss.test.TestImpl") : 
      class$oracle$dss$test$TestImpl))).withdrawl
      (amount);
      return new PiggybackReturn(null, getPiggyback());
    }
    catch(JboException jbo)
    {
      processException(jbo);
    }
    catch (Exception e)
    {
      // Unlike the other entry points, this one wraps a non-JboException in DSSExceptionCarrier
      // before handing it to processException. A JboException is still passed unwrapped.
      processException(new DSSExceptionCarrier(e));
    }

    return null;
  }

  /**
   * Loads a class by name for the lazily filled class fields. A missing class becomes
   * NoClassDefFoundError, an Error, so it passes through the catch (Exception) blocks in the
   * callers and leaves the remote method instead of reaching processException.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

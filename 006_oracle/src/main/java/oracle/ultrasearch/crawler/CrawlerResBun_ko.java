package oracle.ultrasearch.crawler;

import java.util.ListResourceBundle;

/**
 * Resource bundle for Crawler.
 * Korean.
 */
public class CrawlerResBun_ko extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle builds this class by reflection through a public no-argument
   * constructor. Removing this constructor, adding parameters to it, or narrowing its access, or
   * that of the class, makes loading fail, and getBundle then moves on to another bundle in the
   * candidate list.
   */
  public CrawlerResBun_ko()
  {
    // The superclass constructor does no work that the table depends on. The lookup map is built
    // later and lazily from getContents, so nothing needs to be set up here before the first
    // lookup.
    super();
  }

  /**
   * Get the contents of the bundle.
   *
   * @return an array of key-value pairs
   */
  public Object[][] getContents()
  {
    // ListResourceBundle calls this the first time a key is looked up or the keys are listed. It
    // copies every pair into its own lookup map and caches that map, so edits to M_CONTENTS after
    // that first lookup are never seen by that bundle instance.
    return M_CONTENTS;
  }

  /**
   * Shared static object containing the message repository as an array
   * of key-value pairs.
   */
  static final Object [][] M_CONTENTS =
  {
    {"Product",   "Oracle Ultra Search"+ ", Crawler" +
                  ": " + "\uB9B4\uB9AC\uC2A4 9.0.2.0.0"},
    {"Copyright", "(c) Copyright 2001, 2002," +
      " Oracle Corporation. All rights reserved."},

    /*
     * Notes:
     * 1. {0} is the HTML tag.
     */
    {"WKG30000",  "\uC7AC\uC9C0\uC815({0}) = {1}" },

    {"WKG30001",  ": \uB370\uC774\uD130 \uC720\uD615\uC774 \uD14D\uC2A4\uD2B8/HTML\uC774 \uC544\uB2D8"},
    {"WKG30002",  ": URL {0}\uC744(\uB97C) \uCC98\uB9AC\uD558\uB294 \uC911 IOEXCEPTION \uBC1C\uC0DD"},

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30003",  "{0}: \uBA54\uBAA8\uB9AC \uBD80\uC871 \uC624\uB958"},      // out of memory

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30004",  "{0}: \uC190\uC0C1\uB41C \uB124\uD2B8\uC6CC\uD06C \uB370\uC774\uD130 \uC2A4\uD2B8\uB9BC"},   // net data stream broken

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30005",  "{0}: HTTP \uC7AC\uC9C0\uC815 \uC704\uCE58\uAC00 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC74C"}, // reject repository not exist

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30006",  "{0}: \uC798\uBABB\uB41C \uC0C1\uB300 URL"},      // bad relative URL

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30007",  "{0}: \uC778\uC99D\uC774 \uD544\uC694\uD568"},    // the document requires authorization.

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30008",  "{0}: \uCC3E\uC744 \uC218 \uC5C6\uC74C"}, // requested URL does not exist in the server

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30009",  "{0}: \uC798\uBABB\uB41C \uC694\uCCAD"}, // reject bad request syntax

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30010",  "{0}: \uC561\uC138\uC2A4\uAC00 \uAE08\uC9C0\uB428"}, // reject forbidden to access

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30011",  "{0}: \uC9C0\uBD88\uC774 \uD544\uC694\uD568"}, // reject payment required

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30012",  "{0}: \uBA54\uC18C\uB4DC\uAC00 \uD5C8\uC6A9\uB418\uC9C0 \uC54A\uC74C"}, // method not allowed

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30013",  "{0}: \uC218\uB77D\uD560 \uC218 \uC5C6\uC74C"}, // reject none acceptable

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30014",  "{0}: Proxy \uC778\uC99D\uC774 \uD544\uC694\uD568"}, // reject the proxy authorization is required.

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30015",  "{0}: \uC694\uCCAD \uC2DC\uAC04 \uCD08\uACFC"}, // reject the request timeout

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30016",  "{0}: \uCDA9\uB3CC"}, // the request cannot be completed due to a conflict

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30017",  "{0}: \uC5C6\uC74C"}, // requested resource is gone

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30018",  "{0}: \uB0B4\uBD80 \uC11C\uBC84 \uC624\uB958"}, // reject the request has encountered an unexpected situation

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30019",  "{0}: \uAD6C\uD604\uB418\uC9C0 \uC54A\uC74C"}, // the request functionality to fulfill the request is not supported

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30020",  "{0}: \uC798\uBABB\uB41C \uAC8C\uC774\uD2B8\uC6E8\uC774"}, // reject bad gateway

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30021",  "{0}: \uC11C\uBE44\uC2A4\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC74C"}, // reject server is temporarily unable to handle the request

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30022",  "{0}: \uAC8C\uC774\uD2B8\uC6E8\uC774 \uC2DC\uAC04 \uCD08\uACFC"}, // reject gateway timeout

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30023",  "{0}: HTTP \uBC84\uC804\uC774 \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC74C"}, // reject HTTP Version not supported

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30024",  "{0}: HTTP \uC624\uB958"}, // unknown HTTP error

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30025",  "{0}: \uC811\uC18D\uC774 \uAC70\uBD80\uB428"},
    {"WKG30026",  "{0}: \uC218\uC815\uB418\uC9C0 \uC54A\uC74C"}, // The page was not modified

    /*
     * Note:
     * 1. {0} is the Url
     */
    {"WKG30027", "\uD5C8\uC6A9\uB418\uC9C0 \uC54A\uB294 URL: {0}"}, // Url in not allowed Urls

    /*
     * Note:
     * 1. {0} is the protocol.
     */
    {"WKG30028", "\uC9C0\uC6D0\uB418\uC9C0 \uC54A\uB294 \uD504\uB85C\uD1A0\uCF5C: {0}"}, // the protocol is not supported

    /*
     * Note:
     * 1. {0} is the Url
     */
    {"WKG30029", "\uC798\uBABB\uB41C \uD615\uC2DD\uC758 \uC0C1\uB300 URL: {0}"}, // the relative url is bad format

    /*
     * Note:
     * 1. {0} is the Url
     */
    {"WKG30030", "\uC798\uBABB\uB41C \uD615\uC2DD\uC758 URL: {0}"}, // the url is bad format

    /*
     * Note:
     * 1. {0} is the Url or relative Url.
     */
    {"WKG30031", "ROBOTS.TXT\uC5D0 \uC758\uD574 \uC81C\uC678\uB428: {0}"}, // the url in ROBOTS.TXT exclude list

    /*
     * Note:
     * 1. {0} is the host url
     */
    {"WKG30032", "{0}/ROBOTS.TXT: \uC874\uC7AC\uD558\uC9C0 \uC54A\uC74C"}, // ROBOTS.TXT not found

    /*
     * Note:
     * 1. {0} is the host url
     */
    {"WKG30033", "{0}/ROBOTS.TXT: HTTP \uC624\uB958"}, // http error

    /*
     * Note:
     * 1. {0} is the host url
     */
    {"WKG30034", "{0}/ROBOTS.TXT\uC5D0 \uB300\uD55C \uC54C \uC218 \uC5C6\uB294 \uD638\uC2A4\uD2B8"}, // ROBOTS.TXT unknown host

    /*
     * Note:
     * 1. {0} is the host url
     */
    {"WKG30035", "{0}/ROBOTS.TXT\uC5D0 \uB300\uD55C IOException"}, //{0}/ROBOTS.TXT IOException

    /*
     * Notes:
     * 1. {0} is the URL
     */
    {"WKG30040",  "URL \uBB34\uC2DC: {0}" },

    /*
     * Note:
     * 1. {0} is the document content type.
     * 2. {1} is the document URL
     */
    {"WKG30041",  "{0}: MIME \uC720\uD615\uC5D0 \uC758\uD574 \uC81C\uC678\uB418\uC5C8\uC2B5\uB2C8\uB2E4. URL\uC740 {1}\uC784" }, // content type not supported.

    {"WKG30042",  "\uC774\uC9C4 \uBB38\uC11C {0} \uBCC0\uD658 \uC2E4\uD328" }, // binary document to text failed.

    /*
     * Note:
     * 1. {0} is the insertURL function exception
     * 2. {1} is the url string
     */
    {"WKG30043",  "URL \uC0BD\uC785 \uC608\uC678 \uC0AC\uD56D: {0}({1})" }, // Exception in inserting href url

    /*
     * Note:
     * 1. {0} is the update visitedurl function exception
     * 2. {1} is the url string
     */
    {"WKG30044",  "URL \uAC31\uC2E0 \uC608\uC678 \uC0AC\uD56D: {0}({1})" }, // Exception in updating href url

    {"WKG30045",  "ORACLE\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC74C" }, // Unable to use Oracle.

    /*
     * Notes:
     * 1. {0} is the user name.
     */
    {"WKG30046",  "{0} \uC0AC\uC6A9\uC790\uC5D0 \uB300\uD55C \uBD80\uC801\uD569\uD55C \uC0AC\uC6A9\uC790 \uC774\uB984 \uB610\uB294 \uC554\uD638"}, // invalid user

    {"WKG30047", "\uBD80\uC801\uD569\uD55C SID"}, // Invalid SID

    {"WKG30049", "URL \uD14C\uC774\uBE14\uC758 \uBD80\uC801\uD569\uD55C \uC5F4 \uC774\uB984"}, // Invalid column name of URL table.

    /*
     * Notes:
     * 1. {0} is the SID name.
     */
    {"WKG30050", "\uB2E4\uC74C \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uC811\uC18D \uBD88\uAC00: {0}"}, // Unable to connect to the following database: <SID>

    /*
     * Notes:
     * 1. {0} is the exception information
     */
    {"WKG30051", "JDBC \uB4DC\uB77C\uC774\uBC84 \uB85C\uB4DC \uC2E4\uD328: {0}"}, // Failed load JDBC driver: <exception>.

    /*
     * Notes:
     * 1. {0} is the user name.
     */
    {"WKG30052", "{0} \uC0AC\uC6A9\uC790\uC5D0 CREATE SESSION \uAD8C\uD55C \uBD80\uC871"}, // <user> doesn't have create session privilege.

    /*
     * Notes:
     * 1. {0} is the url.
     */
    {"WKG30053", "\uC798\uBABB\uB41C URL: {0}"}, // Url is incorrect

    /*
     * Notes:
     * 1. {0} is the url.
     */
    {"WKG30054", "\uB108\uBB34 \uAE34 URL: {0}"}, // Url is too long.

    /*
     * Notes:
     * 1. {0} is the sql exception message
     */
    {"WKG30055", "\uC0AD\uC81C \uC608\uC678 \uC0AC\uD56D: {0}"}, // Exception in deleting rows from table.

    {"WKG30056", "SQL \uC2E4\uD589 \uC608\uC678 \uC0AC\uD56D"}, // Exception in executing SQL statement.

    /*
     * Notes:
     * 1. {0} is the document url
     */
    {"WKG30057", "{0}: \uBB38\uC11C\uB97C \uC77D\uB294 \uC911 \uC2DC\uAC04 \uCD08\uACFC"}, // the timeout happened to read the document from the server

    /*
     * Notes:
     * 1. {0} is the document url
     */
    {"WKG30058", "{0}: HTTP \uD5E4\uB354\uC758 \uAD6C\uBB38\uC744 \uBD84\uC11D\uD558\uB294 \uC911 \uC624\uB958 \uBC1C\uC0DD"}, // Other http header field syntax error

    {"WKG30059", "URL \uB300\uAE30\uC5F4\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC74C. \uB2E4\uB978 Crawler\uAC00 \uC0AC\uC6A9\uD558\uACE0 \uC788\uC74C" }, // Unable to use the urlq. Other crawler is using the urlq.

    {"WKG30060", "\uC0AC\uC6A9\uC790\uC5D0 \uC758\uD574 Crawler\uAC00 \uC815\uC9C0\uB428"},  // User stopped the crawler.

    {"WKG30061", "Crawler \uCF5C\uBC31\uC744 \uC2E4\uD589\uD560 \uC218 \uC5C6\uC74C"},  // Unable to use the Crawler callback functions.

    {"WKG30062", "\uC790\uB3D9 \uC5B8\uC5B4 \uAC10\uC9C0\uC5D0 \uB300\uD55C \uD655\uB960 \uACC4\uC0B0 \uC2E4\uD328"}, // Failed to compute probabilities for automatic language detection.

    /*
     * Notes:
     * 1. {0} is the document url
     */
    {"WKG30063", "\uC608\uC81C \uB370\uC774\uD130 \uB85C\uB4DC \uC2E4\uD328: {0}"}, // failed to load sample data for auto language detection. Error message {0}

    /*
     * Notes:
     * 1. {0} is the character set
     */
    {"WKG30064", "\uC9C0\uC815\uB41C \uBB38\uC790 \uC9D1\uD569 {0}\uC744(\uB97C) \uC0AC\uC6A9\uD558\uC5EC \uBB38\uC11C\uB97C \uBCC0\uD658\uD560 \uC218 \uC5C6\uC74C"}, // unable to use the specified character set to convert the document

    /*
     * Notes:
     * 1. {0} is the document url
     */
    {"WKG30065", "{0}: \uD544\uD130\uB9C1 \uC2E4\uD328"}, // unable to use the filter to filter the document

    /*
     * Note:
     * 1. {0} is the URL
     */
    {"WKG30066", "{0}: \uC694\uCCAD URI\uAC00 \uB108\uBB34 \uD07C"}, // reject request URI too large

    {"WKG30067", "\uBD80\uC801\uD569\uD55C URL \uD14C\uC774\uBE14 \uC5F4 \uC774\uB984. \uC5F4 \uC774\uB984 \uB9E4\uD551 \uD655\uC778" }, // Bad URL table column name. Please check the column mapping.

    {"WKG30068", "Oracle JDBC \uB4DC\uB77C\uC774\uBC84 \uB77C\uC774\uBE0C\uB7EC\uB9AC\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC74C" }, // Unable to find Oracle jdbc driver library.

    {"WKG30069", "\uD14C\uC774\uBE14 \uB370\uC774\uD130 \uC18C\uC2A4 \uBB38\uC11C \"{0}\"\uC744(\uB97C) \uCC3E\uC744 \uC218 \uC5C6\uC74C" }, // Unable to find the table data source document "{0}"

    {"WKG30070", "\uBD80\uC801\uD569\uD55C \uD14C\uC774\uBE14 URL \uB370\uC774\uD130 \uC18C\uC2A4 ID \"{0}\"" }, // Bad table URl data source id "{0}"

    {"WKG30071", "\uC804\uC790 \uBA54\uC77C \uB85C\uADF8\uC778 \uC2E4\uD328"}, // failed to login to the email server

    {"WKG30072", "\uC778\uC2DD\uD560 \uC218 \uC5C6\uB294 \uC804\uC790 \uBA54\uC77C \uBB38\uC11C \uC720\uD615: \"{0}\"" }, // email document type is not supported.

    /*
     * Notes:
     * 1. {0} is the file Url
     */
    {"WKG30073", "URL \"{0}\" \uD30C\uC77C\uC758 \uD638\uC2A4\uD2B8 \uC774\uB984\uC774 \"localhost\"\uAC00 \uC544\uB2D8"}, // Can't crawl the non-localhost file.

    /*
     * Notes:
     * 1. {0} is the file Url
     */
    {"WKG30074", "\"{0}\": FILE \uD504\uB85C\uD1A0\uCF5C\uC744 \uC0AC\uC6A9\uD558\uB294 URL\uC740 Crawler \uAD6C\uC131\uC5D0 \uC758\uD574 \uD5C8\uC6A9\uB418\uC9C0 \uC54A\uC74C" }, // Urls of using file protocol is not allowed by the crawler configuration.

    /*
     * Notes:
     * 1. {0} is the error binary FID
     */
    {"WKG30075", "FID\uC758 \uAD6C\uBB38\uC744 \uBD84\uC11D\uD560 \uC218 \uC5C6\uC74C(int\uC5EC\uC57C \uD568): FID=\"{0}\""},   // Unable to parse binary FID

    /*
     * Notes:
     * 1. {0} is the privaledge sender
     * 2. {1} is the actually sender
     */
    {"WKG30076", "\"{0}\"(\uC73C)\uB85C \uC804\uC1A1\uB41C \uC804\uC790 \uBA54\uC77C \uBA54\uC2DC\uC9C0\uB294 \uC804\uC790 \uBA54\uC77C \uC18C\uC2A4\uC5D0 \uC18D\uD558\uC9C0 \uC54A\uC74C: \"{1}\"\uC774(\uAC00) \uC804\uC1A1\uB428"},

    {"WKG30077", "\uC804\uC790 \uBA54\uC77C \uC811\uC18D\uC744 \uC124\uC815\uD560 \uC218 \uC5C6\uC73C\uBA70 \uC11C\uBC84\uC5D0\uC11C \uC804\uC790 \uBA54\uC77C\uC744 \uAC00\uC838\uC62C \uC218 \uC5C6\uC74C" }, // Unable to set email connection or get mails from the email server.

    /*
     * Notes:
     * 1. {0} is the file Url
     */
    {"WKG30078", "\"{0}\"\uC744(\uB97C) \uCC3E\uC744 \uC218 \uC5C6\uAC70\uB098 \uC77D\uAE30 \uAD8C\uD55C \uBD80\uC871"}, // can't find or access the file

    /*
     * Notes:
     * 1. {0} is the error message
     */
    {"WKG30079", "{0}: \uC18C\uCF13 \uBC14\uC778\uB4DC \uC608\uC678 \uC0AC\uD56D\uC73C\uB85C \uC778\uD574 \uC811\uC18D\uC774 \uAC70\uBD80\uB428"},

    /*
     * Notes:
     * 1. {0} is the data source id
     */
    {"WKG30080", "\uBD80\uC801\uD569\uD55C \uD30C\uC77C URL \uB370\uC774\uD130 \uC18C\uC2A4 ID \"{0}\"" }, // Bad file Url data source id "{0}"

    /*
     * Notes:
     * 1. {0} is the document's URL
     */
    {"WKG30081", "{0}: \uD544\uD130\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC74C" }, // Can't use the filter for this document

    {"WKG30082", "{0}: \uC911\uBCF5 \uBB38\uC11C\uAC00 \uAC10\uC9C0\uB428" }, // Duplicate document detected

    {"WKG30083", "{0}: \uC911\uBCF5 \uBB38\uC11C\uAC00 \uBB34\uC2DC\uB428" }, // Duplicate document ignored

    {"WKG30084", "\uBD80\uC801\uD569\uD55C \uC804\uC790 \uBA54\uC77C \uBA54\uC2DC\uC9C0 ID: {0}" }, // Invalid email mail id {0}

    {"WKG30085", "\uBA54\uC77C \uBA54\uC2DC\uC9D5 \uC608\uC678 \uC0AC\uD56D: {0}" }, // Exception in mail messaging {0}

    {"WKG30086", "\uBA54\uC77C \uC0AD\uC81C \uC2E4\uD328: {0}" }, // Failed to delete mail {0}

    {"WKG30087", "\uBA54\uC77C \uC11C\uBC84 \uC811\uC18D \uB2EB\uAE30 \uC2E4\uD328: {0}" }, // Failed to disconnect mail server. {0}

    {"WKG30088", "\uC804\uC790 \uBA54\uC77C \uBA54\uC2DC\uC9C0 \"{1}\"\uC758 \uCCA8\uBD80 \uD30C\uC77C \"{0}\"\uC5D0 \uB300\uD55C \uD544\uD130\uB9C1 \uC2E4\uD328: {2}" }, // Failed filtering the attachment file {0} of email msg {1} : {2}

    {"WKG30089", "{0} \uD638\uC2A4\uD2B8 \uBC0F {1} \uC601\uC5ED\uC5D0 \uB300\uD574 \uCE90\uC2DC\uC5D0 \uC800\uC7A5\uB41C \uAE30\uBCF8 \uC778\uC99D \uB370\uC774\uD130\uB97C \uC77D\uC5B4 \uB4E4\uC774\uB824\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."},  // Oracle error occurs in reading the basic auth data from db for the host {0}, and the crawl path {1}.

    {"WKG30090", "\uC624\uB958\uC785\uB2C8\uB2E4. \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0\uC11C \uC778\uC99D \uC815\uBCF4\uB97C \uAC00\uC838\uC624\uAE30 \uC704\uD574 \uC0C8 \uC811\uC18D\uC744 \uC0DD\uC131\uD558\uB294 \uB370 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."}, // Error to create new connection for reading basic auth info

    {"WKG30091", "\uC624\uB958\uC785\uB2C8\uB2E4. iSearch \uC778\uC2A4\uD134\uC2A4 {0}\uC744(\uB97C) \uC0AC\uC6A9\uD558\uAE30 \uC704\uD55C \uBA85\uB839\uC744 \uC2E4\uD589\uD560 \uC218 \uC5C6\uC74C"}, // Unable to execute the command to use iSearch instance {0}

    {"WKG30092", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0\uC11C \uAE30\uBCF8 \uC778\uC99D \uC815\uBCF4\uB97C \uC77D\uAE30 \uC704\uD55C \uC0C8 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC811\uC18D\uC744 \uC0DD\uC131\uD588\uC2B5\uB2C8\uB2E4. \uC774\uC81C \uC774\uB7EC\uD55C {0} \uC811\uC18D\uC774 \uC788\uC2B5\uB2C8\uB2E4." }, // A new database connection for reading basic auth created. It is $CONNECTIONS connections for that now.

    /*
     * Notes:
     * 1. {0} is the mangled URL part
     */
    {"WKG30093", "\uBD80\uC801\uD569\uD55C URL \uACBD\uB85C \uC0AC\uC591: {0}"},

    /*
     * Notes:
     * 1. {0} is the mangled URL part
     */
    {"WKG30094", "\uBD80\uC801\uD569\uD55C URL \uACBD\uB85C. \uB204\uB77D\uB41C \uD638\uC2A4\uD2B8 \uC774\uB984: {0}"},

    {"WKG30095", "Oracle Text \uB85C\uAE45\uC740 MTS\uC5D0\uC11C \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC74C"}, // MTS not supported

    {"WKG30096", "{0}"},

    {"WKG30097", "\uC2A4\uB808\uB4DC\uB97C \uCE90\uC2DC\uC5D0 \uC800\uC7A5\uD558\uB294 \uC791\uC5C5\uC774 \uC885\uB8CC\uB429\uB2C8\uB2E4. \uD604\uC7AC \uCD1D \uCE90\uC2DC \uC2A4\uB808\uB4DC \uC218 = {0}"},

    {"WKG30098", "\uC54C \uC218 \uC5C6\uB294 HTTP \uC0C1\uD0DC \uCF54\uB4DC: {0}"},  // Unknown HTTP status code.

    /*
     * Notes:
     * 1. {0} is the directory name.
     */
    {"WKG30099", "\"{0}\" \uB514\uB809\uD1A0\uB9AC\uB97C \uC0DD\uC131\uD560 \uC218 \uC5C6\uC74C"},    // Unable to create the directory.

    /*
     * Notes:
     * 1. {0} is the exception information
     * 2. {1} is the location.
     */
    {"WKG30100", "\uB0B4\uBD80 \uC624\uB958: {0}. \uC704\uCE58: {1}"},

    {"WKG30101", "\uB2E4\uC74C SQL \uBA85\uB839 \uD6C4\uD06C \uC2E4\uD589 \uBD88\uAC00: {0}"},

    {"WKG30102", "\uB2E4\uC74C SQL \uC751\uB2F5 \uD6C4\uD06C \uC2E4\uD589 \uBD88\uAC00: {0}"},

    {"WKG30103", "\uBD80\uC801\uD569\uD55C Crawler \uBA85\uB839: {0}"},

    /*
     * Notes:
     * 1. {0} is the exception information.
     */
    {"WKG30104", "Crawler \uBA85\uB839\uC744 \uCC98\uB9AC\uD558\uB294 \uC911 \uC624\uB958 \uBC1C\uC0DD: {0}"},

    /*
     * Notes:
     * 1. {0} is the call back sql statement
     */
    {"WKG30105", "SQL \uD6C4\uD06C\uB97C \uCD08\uAE30\uD654\uD558\uB294 \uC911 \uC624\uB958 \uBC1C\uC0DD: {0}"},

    /*
     * Notes:
     * 1. {0} is document url
     */
    {"WKG30106", "\uBE44\uC5B4 \uC788\uB294 \uBB38\uC11C: {0}"},

    {"WKG30107", "java \uD074\uB798\uC2A4 \uACBD\uB85C\uC5D0\uC11C mail.jar \uD30C\uC77C\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC74C"},

    {"WKG30108", "java \uD074\uB798\uC2A4 \uACBD\uB85C\uC5D0\uC11C activation.jar \uD30C\uC77C\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC74C"},

    /*
     * Notes:
     * 1. {0} is the exception information.
     */
    {"WKG30109", "\uCE58\uBA85\uC801\uC778 Crawler \uC5D0\uC774\uC804\uD2B8 \uC624\uB958: {0}"},

    /*
     * Notes:
     * 1. {0} is the error message.
     */
    {"WKG30110", "Crawler \uC5D0\uC774\uC804\uD2B8 \uACBD\uACE0: {0}"},

    /*
     * Notes:
     * 1. {0} is the ID.
     */
    {"WKG30111", "\uBD80\uC801\uD569\uD55C \uBB38\uC11C \uB4F1\uB85D\uC815\uBCF4 \uCF54\uB4DC: {0}"},

    /*
     * Notes:
     * 1. {0} is the Url
     */
    {"WKG30112", "\uBD80\uC801\uD569\uD55C \uD45C\uC2DC URL: {0}"},

    /*
     * Notes:
     * 1. {0} is the access Url
     * 2. {1} is the content
     */
    {"WKG30113", "\"{1}\"\uC5D0 \uB300\uD55C \uBD80\uC801\uD569\uD55C \uC561\uC138\uC2A4 URL \"{0}\""},

    /*
     * Notes:
     * 1. {0} is content language ISO code
     * 2. {1} is the content
     */
    {"WKG30114", "\"{1}\"\uC5D0 \uB300\uD55C \uBD80\uC801\uD569\uD55C ISO 639-1 \uC5B8\uC5B4 \uCF54\uB4DC \"{0}\""},

    /*
     * Notes:
     * 1. {0} is the boolean value
     * 2. {1} is the content
     */
    {"WKG30115", "\"{1}\"\uC5D0 \uB300\uD55C \uBD80\uC801\uD569\uD55C \uBD80\uC6B8 \uAC12 \"{0}\""},

    {"WKG30116", "java \uD074\uB798\uC2A4 \uACBD\uB85C\uC5D0\uC11C \uC5D0\uC774\uC804\uD2B8 \uD074\uB798\uC2A4 \"{0}\"\uC744(\uB97C) \uCC3E\uC744 \uC218 \uC5C6\uC74C"},

    /*
     * Notes:
     * 1. {0} is the detail information.
     */
    {"WKG30117", "\uC608\uC0C1\uCE58 \uC54A\uC740 Crawler \uC5D0\uC774\uC804\uD2B8 \uC624\uB958: {0}"},

    /*
     * Notes:
     * 1. {0} is the sequence number.
     */
    {"WKG30118", "\uC5D0\uC774\uC804\uD2B8\uB294 \uC9C0\uC815\uB41C URL \uC5C6\uC774 \uBB38\uC11C(\uC778\uCD9C \uC2DC\uD000\uC2A4 #{0}) \uBC18\uD658"},

    /*
     * Notes:
     * 1. {0} is the detail information.
     */
    {"WKG30119", "\uAC12\uC758 \uC18D\uC131 \uBAA9\uB85D \uC800\uC7A5 \uC2E4\uD328: {0}"},

    /*
     * Notes:
     * 1. {0} is the detail information.
     */
    {"WKG30120", "\uC18D\uC131\uAC12 \uC800\uC7A5 \uC2E4\uD328: {0}"},

    /*
     * Notes:
     * 1. {0} is the status code
     * 2. {1} is the URL string
     */
    {"WKG30121", "\uB2E4\uC74C URL\uC5D0\uC11C \uC54C \uC218 \uC5C6\uB294 HTTP \uC0C1\uD0DC \uCF54\uB4DC \"{0}\": \"{1}\""},

    /*
     * Notes:
     * 1. {0} is the authdata error.
     * 2. {1} is the host string
     * 3. {2} is the realm string
     * 4. {3} is the url string.
     */
    {"WKG30122", "\"{2}\" \uC601\uC5ED\uC758 \"{1}\" \uD638\uC2A4\uD2B8\uC5D0 \uB300\uD55C \uBD80\uC801\uD569\uD55C \uC778\uC99D \uB370\uC774\uD130 \"{0}\", URL=\"{3}\""},

    /*
     * Notes:
     * 1. {0} is url
     * 2. {1} is the file access error trace
     */
    {"WKG30123", "\"{0}\"\uC5D0 \uB300\uD55C \uD544\uD130\uB9C1\uC744 \uC2E4\uD328\uD568. \uCD94\uC801 \uC815\uBCF4:\n{1}"}, // Failed to filter xxx, traces:...

    /*
     * Notes:
     * 1. {0} is url
     * 2. {1} is the table access error trace
     */
    {"WKG30124", "Table access error for \"{0}\": \"{1}\""},

    /*
     * Notes:
     * 1. {0} is url
     * 2. {1} is the file access error trace
     */
    {"WKG30125", "Unable to access \"{0}\": \"{1}\""},

    {"WKG30126", "\uD14D\uC2A4\uD2B8 \uBB38\uC11C\uB85C \uBCF4\uACE0\uB41C \uC774\uC9C4 \uBB38\uC11C: \"{0}\""}, // reported as a binary document with the content type text

    {"WKG30301", "\uAC80\uC0C9 \uC0C1\uD0DC "}, // Search status

    {"WKG30302", "\uAC80\uC0C9 \uC124\uC815 "}, // Search configuration

    {"WKG30303", "\uAC80\uC0C9 \uACB0\uACFC "}, // Search result

    /*
     * Notes:
     * 1. {0} is the Date object
     */
    {"WKG30304", "{0}\uC5D0\uC11C \uAC80\uC0C9\uC774 \uC2DC\uC791\uB428"}, // Search started at

    /*
     * Notes:
     * 1. {0} is the total english documents
     */
    {"WKG30305", "\ubaa8\ub4e0 \ub9c1\ud06c\uac00 \ucc98\ub9ac\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uac80\uc0c9\ub41c \ubb38\uc11c \uc218 = {0}"}, // All links are processed. Total english documents

    /*
     * Notes:
     * 1. {0} is the maxinum number of documents
     */
    {"WKG30306", "\uCD5C\uB300 \uB9C1\uD06C\uAC00 \uCC98\uB9AC\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uAC80\uC0C9\uB41C \uBB38\uC11C \uC218 = {0}"}, // Max links are processed. Total english documents

    /*
     * Notes:
     * 1. {0} is the total documents can be found
     */
    {"WKG30307", "Crawler\uAC00 \uC815\uC9C0\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uAC80\uC0C9\uB41C \uBB38\uC11C \uC218 = {0}"}, // Crawler is terminated. Total english documents

    {"WKG30308", "\uCD1D \uAC80\uC0C9 \uC2DC\uAC04 = {0}"}, // Total crawling time

    /*
     * Notes:
     * 1. {0} is the file Url
     */
    {"WKG30309", "{0} \uCC98\uB9AC \uC911"}, // Processing {0}

    {"WKG30310", "\uC131\uACF5\uC801\uC73C\uB85C \uCC98\uB9AC\uB41C \uCD1D \uBB38\uC11C = {0}"}, //Total documents succefully processed

    {"WKG30311", "\uCC98\uB9AC\uD560 \uBB38\uC11C = {0}"}, // Available documents to process

    {"WKG30312", "\uC9C0\uAE08\uAE4C\uC9C0 \uAC80\uC0C9\uB41C \uCD1D \uBB38\uC11C = {0}"}, // Total documents crawled so far

    {"WKG30313", "\uAC80\uC0C9 \uC7AC\uAC1C..."}, // Crawling restarted...

    {"WKG30314", "Crawler \uC885\uB8CC \uC911..."}, // Terminating crawler...

    {"WKG30315", "\uC644\uB8CC"}, // Completed

    {"WKG30316", "\uB3D9\uAE30\uD654 \uAC80\uC0C9 \uC911..."}, // Sync crawling...

    {"WKG30317", "\uB3D9\uAE30\uD654\uB420 \uD589 = {0}"}, // Number of rows to be synchronized is

    {"WKG30318", "\uC778\uCD9C\uB41C \uCD1D \uBB38\uC11C \uC218 = {0}"}, // Total number of exported documents

    {"WKG30319", "\uAC31\uC2E0\uB41C \uCD1D \uBB38\uC11C \uC218 = {0}"}, // Total number of renewed documents

    {"WKG30320", "\uC0AD\uC81C\uB41C \uCD1D \uBB38\uC11C \uC218 = {0}"}, // Total number of deleted documents

    {"WKG30321", "URL \uAD00\uB9AC\uC790\uAC00 Oracle\uC5D0 \uC811\uC18D \uC911... "}, // Url manager is connecting to Oracle ...

    {"WKG30322", "\uC811\uC18D\uB428"}, // connected.

    {"WKG30323", "\uB300\uAE30\uC5F4 \uAD00\uB9AC\uC790\uAC00 Oracle\uC5D0 \uC811\uC18D \uC911... "}, // urlq is connecting to Oracle ...

    {"WKG30324", "\uC911\uC9C0..."}, // abort

    /*
     * Notes:
     * 1. {0} is the table name.
     */
    {"WKG30325", "{0}\uC5D0\uC11C \uC778\uB371\uC2A4\uD654\uAC00 \uC2DC\uC791\uB428"}, // index started on

    /*
     * Notes:
     * 1. {0} is the table name.
     */
    {"WKG30326", "{0}\uC5D0\uC11C \uC778\uB371\uC2A4\uD654\uAC00 \uC644\uB8CC\uB428"}, // index ended on

    {"WKG30327", "\uBAA8\uB4E0 \uAC80\uC0C9 \uC2A4\uB808\uB4DC \uC885\uB8CC \uC911..."}, // Stopping all the crawler threads...

    {"WKG30328", "\uC0AC\uC6A9\uC790\uC5D0 \uC758\uD574 \uAC80\uC0C9\uC774 \uC815\uC9C0\uB428"}, // The crawler stoped by user.

    {"WKG30329", "\uC5B8\uC5B4 \uAC10\uC9C0 \uBAA8\uB4C8 \uCD08\uAE30\uD654 \uC911..."}, // Initializing the language detection module dynamically..

    {"WKG30330", "{1} \uC5B8\uC5B4\uC5D0 \uB300\uD55C \uAD50\uC721 \uB370\uC774\uD130 {0}\uC744(\uB97C) \uB85C\uB4DC\uD558\uB294 \uC911"}, // loading training data {0} for language {1}

    {"WKG30331", "\uCE90\uC2DC\uC5D0 \uC800\uC7A5\uB41C \uCD1D \uBB38\uC11C \uC218 = {0}"}, // Total number of the documents saved in the cache

    {"WKG30332", "\uCD1D \uC778\uB371\uC2A4\uD654 \uC2DC\uAC04 = {1}\uBC14\uC774\uD2B8\uC758 \uB370\uC774\uD130\uC5D0 \uB300\uD574 {0}"}, // Total indexing time for data with {1} bytes

    {"WKG30333", "MB\uB2F9 \uD3C9\uADE0 \uC778\uB371\uC2A4\uD654 \uC2DC\uAC04 = {0}"}, // Average time for indexing a MB data

    {"WKG30334", "{0}\uC5D0\uC11C \uAC80\uC0C9\uC774 \uC815\uC9C0\uB428"}, // Crawling stoped at

    {"WKG30335", "\uC778\uCD9C\uB41C \uBB38\uC11C\uC758 \uD3C9\uADE0 \uD06C\uAE30 = {0}\uBC14\uC774\uD2B8"}, // Average size of exported documents in bytes

    {"WKG30336", "\uC2DC\uAC04\uB2F9 \uC218\uC9D1\uB41C/\uC778\uB371\uC2A4\uD654\uB41C \uBB38\uC11C \uC218 = {0}"}, // Number of documents#/hour for crawling/indexing

    {"WKG30337", "\uC218\uC9D1\uB41C \uCD1D \uB370\uC774\uD130 = {0}\uBC14\uC774\uD2B8"}, // Total size of the data crawled

    {"WKG30338", "\uBAA8\uB4E0 \uCE90\uC2DC \uC2A4\uB808\uB4DC \uC885\uB8CC \uC911..."}, // Stopping all the cache threads...

    {"WKG30339", "\uAC80\uC0C9\uB41C \uBB38\uC11C \uC911\uC5D0\uC11C \uBC1C\uACAC\uD55C \uCD1D HTTP \uB9C1\uD06C = {0}"}, // Total links discovered

    {"WKG30340", "\uBA54\uC77C \uBAA9\uB85D \uAD00\uB9AC\uC790\uAC00 Oracle\uC5D0 \uC811\uC18D \uC911..."}, // Mail url manager successes to connect to oracle

    {"WKG30341", "\uC2DC\uAC04\uB2F9 \uAC80\uC0C9\uB41C MB \uC218 = {0}"}, // Number of mb crawled per hour

    {"WKG30342", "\uCD1D \uC778\uB371\uC2A4\uD654 \uC2DC\uAC04 = {1}MB\uC758 \uB370\uC774\uD130\uC5D0 \uB300\uD574 {0}"}, // Total indexing time for data with {1} MB

    {"WKG30343", "\uC218\uC9D1\uB41C \uCD1D \uB370\uC774\uD130 = {0}MB"}, // Total size of the data crawled

    {"WKG30344", "\uC2DC\uAC04\uB2F9 \uC778\uB371\uC2A4\uD654\uB41C MB \uC218 = {0}"}, // Number of mb indexed per hour

    {"WKG30345", "\uCE90\uC2DC \uB514\uB809\uD1A0\uB9AC\uB97C \uC9C0\uC6B0\uB294 \uC911... "}, // Deleting the cache directory

    {"WKG30346", "\uC778\uB371\uC2A4\uD654 \uB85C\uADF8 \uD30C\uC77C\uC740 oracle_home/ctx/log/\uC758 \"{0}\"\uC784"}, // The index log

    {"WKG30347", "\uCE90\uC2DC \uB300\uAE30\uC5F4\uC774 \uBE44\uC5B4 \uC788\uC74C({0}\uD68C)"}, // the cache queue is empty {0}

    {"WKG30348", "\uD604\uC7AC \uB300\uAE30 \uC911\uC778 \uCE90\uC2DC \uC2A4\uB808\uB4DC\uB294 {0}\uC784"}, // Current waiting cache threads are

    {"WKG30349", "\uD604\uC7AC \uB300\uAE30 \uC911\uC778 \uAC80\uC0C9 \uC2A4\uB808\uB4DC\uB294 {0}\uC784"}, // Current waiting crawling threads are

    {"WKG30350", "\uCE90\uC2DC \uC2A4\uB808\uB4DC {0}\uC740(\uB294) \uD30C\uC77C\uC744 \uAC00\uC838\uC624\uC9C0 \uC54A\uC740 \uCC44 \uBC18\uD658\uD568"}, // The cache thread returned without any document {0}

    {"WKG30351", "\uCE90\uC2DC \uB300\uAE30\uC5F4 \uC800\uC218\uC704 \uD45C\uC2DC({0}\uBC14\uC774\uD2B8)\uAC00 {1}\uD68C\uC5D0 \uB3C4\uB2EC\uD568"}, // The queue low water mark have reached size with times

    {"WKG30352", "\uCE90\uC2DC \uB300\uAE30\uC5F4\uC774 \uCE90\uC2DC\uC5D0 \uC800\uC7A5\uB41C {1} \uD30C\uC77C\uB85C \uAC00\uB4DD \uCC38({0}\uBC14\uC774\uD2B8)"}, // the queue is full. It is saved to a cache file {1} bytes {0}

    {"WKG30353", "\uBAA8\uB4E0 \uAC80\uC0C9 \uC2A4\uB808\uB4DC({0})\uAC00 \uCE90\uC2DC \uB300\uAE30\uC5F4 \uACF5\uAC04\uC744 \uAE30\uB2E4\uB9AC\uB294 \uC911"}, // The docs/threads is waiting for the space in the queue

    {"WKG30354", "\uB514\uC2A4\uD06C \uCE90\uC2DC\uAC00 \uAC00\uB4DD \uCC38({0}\uBC14\uC774\uD2B8)"}, // the disk cache is full

    {"WKG30355", "\uC2DC\uAC04\uB2F9 \uC218\uC9D1\uB41C/\uC778\uB371\uC2A4\uD654\uB41C \uBC14\uC774\uD2B8 = {0}"}, // Number of bytes#/hour for crawling/indexing

    {"WKG30356", "\uCD1D \uACBD\uACFC\uB41C \uC2DC\uAC04 = {0}"}, // Total elapsed time

    {"WKG30357", "\uC778\uB371\uC2A4\uD654\uB41C \uCD1D \uACE0\uC720 \uBB38\uC11C \uC218 = {0}"}, // Number of total unique documents indexed

    {"WKG30358", "\uBB38\uC11C \uC778\uCD9C \uC2E4\uD328 = {0}"}, // Failures of document exporting

    {"WKG30359", "\uBB38\uC11C \uBCC0\uD658 \uC2E4\uD328 = {0}"}, //Failures of document converting

    {"WKG30360", "\uC2DC\uAC04\uB2F9 \uC218\uC9D1\uB41C \uBB38\uC11C \uC218 = {0}"}, // Number of documents crawled per hour

    {"WKG30361", "\uCE90\uC2DC \uB300\uAE30\uC5F4\uC774 \uBE44\uC5B4 \uC788\uC74C = {0}\uD68C"}, // The queue is empty times

    {"WKG30362", "\uCE90\uC2DC \uB300\uAE30\uC5F4\uC774 \uAC00\uB4DD \uCC38 = {0}\uD68C"}, // The queue is full times

    {"WKG30363", "\uCE90\uC2DC \uB300\uAE30\uC5F4 \uC800\uC218\uC704 \uD45C\uC2DC\uC5D0 \uB3C4\uB2EC\uB428 = {0}\uD68C"}, // Reach queue low water mark times

    {"WKG30364", "\uCE90\uC2DC \uB300\uAE30\uC5F4\uC744 \uAE30\uB2E4\uB9AC\uB294 \uBAA8\uB4E0 \uAC80\uC0C9 \uC2A4\uB808\uB4DC = {0}\uD68C"}, // The docs/threads is waiting for the queue.

    {"WKG30365", "\uB514\uC2A4\uD06C \uCE90\uC2DC\uAC00 \uAC00\uB4DD \uCC2C \uD69F\uC218 = {0}"}, // The disc cache is full

    {"WKG30366", "\uCE90\uC2DC\uB2F9 \uD3C9\uADE0 \uC778\uB371\uC2A4\uD654 \uC2DC\uAC04 = {0}"}, // Average indexing time per cache file

    {"WKG30367", "\uB300\uAE30 \uC911\uC778 \uCE90\uC2DC \uC2A4\uB808\uB4DC \uC218 = {0}"}, // Thread number waiting for the cache

    {"WKG30368", "Crawler \uC5D0\uC774\uC804\uD2B8 \"{0}\" \uD638\uCD9C \uC911"}, //  Invoke the crawler agent "plugin"
    {"WKG30369", "Crawler \uC5D0\uC774\uC804\uD2B8 \"{0}\"` \uC885\uB8CC"}, //  Terminate the crawler agent "plugin"

    /*
     * Notes:
     * 1. {0} is the crawler agent plugin class name.
     */
    {"WKG30370", "Crawler \uC5D0\uC774\uC804\uD2B8 \"{0}\"\uC5D0\uC11C \uBB38\uC11C \uB370\uC774\uD130 \uC218\uC9D1 \uC911"},
    {"WKG30371", "Crawler \uC5D0\uC774\uC804\uD2B8 \"{0}\"\uC5D0\uC11C \uAC12\uC758 \uC18D\uC131 \uBAA9\uB85D \uC218\uC9D1 \uC911"}, // Collect the list of value-lovs from crawler agent plugin "{0}"
    {"WKG30372", "\uAC12\uC758 \uC18D\uC131 \uBAA9\uB85D\uC740 Crawler \uC5D0\uC774\uC804\uD2B8 \"{0}\"\uC5D0\uC11C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC74C"},  // List of value-lovs is not available from crawler agent plugin "{0}"

    /*
     * Notes:
     * 1. {0) is the number of attributes.
     */
    {"WKG30373", "LOV\uB97C \uC0AC\uC6A9\uD558\uB294 \uC18D\uC131 \uC218 = {0}"},

    /*
     * Notes:
     * 1. {0) is the column name.
     * 2. {1) is the value.
     */
    {"WKG30374", "\"{0}\" = {1} \uC18D\uC131\uC5D0 \uB300\uD55C \uAC12 \uC218"},

    /*
     * Notes:
     * 1. {0) is the column name.
     * 2. {1) is the column name of internal language table.
     * 3. {2) is the value.
     */
    {"WKG30375", "\"{1}\" = {2} \uC18D\uC131\uC5D0 \uB300\uD55C \"{0}\" \uC5B8\uC5B4\uC758 \uAC12 \uC218"},

    /*
     * Notes:
     * 1. {0) is the crawler plugin class
     */
    {"WKG30376", "Crawler \uC5D0\uC774\uC804\uD2B8 \"{0}\"\uC5D0\uC11C \uAC12\uC758 \uC18D\uC131 \uBAA9\uB85D\uC744 \uC218\uC9D1\uD560 \uC218 \uC5C6\uC74C"},

    /*
     * Notes:
     * 1. {0) is the plugin agent class
     */
    {"WKG30377", "Crawler \uC5D0\uC774\uC804\uD2B8 \"{0}\"\uC5D0\uC11C \uC218\uC9D1\uB41C \uAC12\uC758 \uC18D\uC131 \uBAA9\uB85D"},

    {"WKG30378", "\uB9C8\uC9C0\uB9C9 \uAC80\uC0C9 \uC2DC\uAC04\uC740 {0}\uC784"}, // The last crawled time is

    {"WKG30379", "\uAC80\uC0C9 \uC804\uC6A9 \uBAA8\uB4DC\uB85C \uAC80\uC0C9 \uC911"}, // Crawling with search_only mode

    {"WKG30380", "\uC778\uB371\uC2A4 \uC804\uC6A9 \uBAA8\uB4DC\uB85C \uAC80\uC0C9 \uC911"}, // Crawling with index only mode

    {"WKG30381", "\uC7AC\uAC80\uC0C9\uB420 \uBAA8\uB4E0 URL"}, // All the urls in recrawl queue

    {"WKG30382", "\uC778\uB371\uC2A4\uD654\uD560 \uC218 \uC5C6\uB294 \uCD1D \uBB38\uC11C \uC218 = {0}"},

    {"WKG30401", "\uC9C0\uC815\uB41C \uAC80\uC0C9 \uC635\uC158 \uC5C6\uC74C"}, //No crawler options specified

    {"WKG30402", "\uC9C0\uC815\uB41C \uAC80\uC0C9 \uAE4A\uC774 \uC5C6\uC74C"}, //no crawler max depth specified

    /*
     * Notes:
     * 1. {0) is the value.
     */
    {"WKG30403", "\uBD80\uC801\uD569\uD55C \uAE4A\uC774 \uAC12(\uC815\uC218\uAC00 \uC544\uB2D8): {0}"}, // invalid depth {0} (not integer)

    {"WKG30404", "\uBD80\uC801\uD569\uD55C \uAE4A\uC774 \uAC12(\uC74C\uC218): {0}"}, // invalid depth {0} (negative number)

    {"WKG30405", "\uC9C0\uC815\uB41C \uD14C\uC774\uBE14 \uC774\uB984 \uC5C6\uC74C"}, // no crawler table name specified

    {"WKG30406", "\uC9C0\uC815\uB41C \uAD6C\uC131 \uD30C\uC77C \uC5C6\uC74C"}, //no crawler conf file name specified

    {"WKG30407", "\uC9C0\uC815\uB41C \uC2DC\uB4DC URL \uC5C6\uC74C"}, //no seed url specified

    {"WKG30408", "\uBD80\uC801\uD569\uD55C \uC785\uB825: -restart\uC640 -sync \uB458 \uB2E4\uB97C \uC124\uC815\uD560 \uC218\uB294 \uC5C6\uC74C"}, // can't have both restart and sync

    {"WKG30409", "\uC9C0\uC815\uB41C \uB3D9\uAE30\uD654 \uBAA8\uB4DC \uC5C6\uC74C"}, // no sync mode specified

    /*
     * Notes:
     * 1. {0) is the value.
     */
    {"WKG30410", "\uBD80\uC801\uD569\uD55C \uB3D9\uAE30\uD654 \uBAA8\uB4DC(\uC74C\uC218): {0}"}, // invalid sync mode {0} (negative integer)

    /*
     * Notes:
     * 1. {0) is the value.
     */
    {"WKG30411", "\uBD80\uC801\uD569\uD55C \uB3D9\uAE30\uD654 \uBAA8\uB4DC(\uC815\uC218\uAC00 \uC544\uB2D8): {0}"}, // invalid sync mode {0} (not integer)

    {"WKG30412", "\uC9C0\uC815\uB41C \uC2A4\uB808\uB4DC \uBC88\uD638 \uC5C6\uC74C"}, // no number of threads specified

    /*
     * Notes:
     * 1. {0) is the value.
     */
    {"WKG30413", "\uBD80\uC801\uD569\uD55C \uC2A4\uB808\uB4DC \uAC12(\uC815\uC218\uAC00 \uC544\uB2D8): {0}"}, // invalid number of threads {0} (not integer)

    /*
     * Notes:
     * 1. {0) is the value.
     */
    {"WKG30414", "\uBD80\uC801\uD569\uD55C \uC2A4\uB808\uB4DC \uAC12(\uC74C\uC218): {0}"}, // invalid number of threads {0} (negative number)

    /*
     * Notes:
     * 1. {0) is the value.
     */
    {"WKG30415", "\uBD80\uC801\uD569\uD55C \uC2A4\uB808\uB4DC \uAC12(\uB108\uBB34 \uD07C): {0}"}, // invalid number of threads {0} (too big)

    {"WKG30416", "\uC9C0\uC815\uB41C \uAC80\uC0C9\uD560 \uCD5C\uB300 \uD398\uC774\uC9C0 \uC218 \uC5C6\uC74C"}, //no number of maximum web pages to be crawled specified

    /*
     * Notes:
     * 1. {0) is the value.
     */
    {"WKG30417", "\uBD80\uC801\uD569\uD55C \uD398\uC774\uC9C0 \uAC12(\uC74C\uC218): {0}"}, // invalid number of web pages {0} (negative number)

    /*
     * Notes:
     * 1. {0) is the value.
     */
    {"WKG30418", "\uBD80\uC801\uD569\uD55C \uD398\uC774\uC9C0 \uAC12(\uC815\uC218\uAC00 \uC544\uB2D8): {0}"}, // invalid number of web pages {0} (not integer)

    /*
     * Notes:
     * 1. {0) is the option.
     */
    {"WKG30419", "\uBD80\uC801\uD569\uD55C \uC635\uC158: {0}"}, // Invalid option {0}

    {"WKG30420", "\uC9C0\uC815\uB41C \uC0AC\uC6A9\uC790 \uC774\uB984/\uC554\uD638 \uC5C6\uC74C"}, // No config user name or password specified

    {"WKG30421", "\uC9C0\uC815\uB41C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC811\uC18D \uBB38\uC790\uC5F4 \uC5C6\uC74C"}, // No config conn str specified

    {"WKG30422", "\uC9C0\uC815\uB41C \uB85C\uADF8 \uD30C\uC77C \uC5C6\uC74C"}, // no config logging file specified

    /*
     * Notes:
     * 1. {0) is the value
     */
    {"WKG30423", "\uBD80\uC801\uD569\uD55C \uB3D9\uAE30\uD654 \uBAA8\uB4DC: {0}"}, // Invalid sync mode {0}

    /*
     * Notes:
     * 1. {0) is the exception
     */
    {"WKG30424", "\uAD6C\uC131 \uD30C\uC77C\uC744 \uC5EC\uB294 \uC911 \uC624\uB958 \uBC1C\uC0DD: {0}"}, // Exception in reading the conf file: <exception>

    {"WKG30425", "\uC9C0\uC815\uB41C \uB300\uAE30\uC5F4 \uD14C\uC774\uBE14 \uC5C6\uC74C"}, // No queue table name specified

    {"WKG30426", "Crawler \uB85C\uCF00\uC77C \uAC12\uC774 \uC9C0\uC815\uB418\uC9C0 \uC54A\uC74C"}, // crawler locale not specified

    {"WKG30427", "\uBD80\uC801\uD569\uD55C \uB85C\uCF00\uC77C \uAC12: {0}"}, // Invalid locale {0}

    {"WKG30501", "\uC0AC\uC6A9\uC790 = {0}"}, // UserName = xxx

    {"WKG30502", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC811\uC18D \uBB38\uC790\uC5F4 = {0}{1}"}, // DB connectstring = xxx

    {"WKG30503", "\uC2DC\uB4DC URL ="}, // Seed Urls =

    {"WKG30504", "\uAC80\uC0C9 \uC2A4\uB808\uB4DC \uC218 = {0}"}, // Number of crawling threads = n

    {"WKG30505", "URL \uD14C\uC774\uBE14 = {0}"}, // UrlTableName

    {"WKG30506", "\uAC80\uC0C9\uD560 \uCD5C\uB300 \uBB38\uC11C = {0}"}, // Max documents to be crawled

    {"WKG30507", "\uAC80\uC0C9\uD560 \uCD5C\uB300 \uBB38\uC11C = \uC81C\uD55C \uC5C6\uC74C"}, // Max documents to be crawled

    {"WKG30508", "\uAC80\uC0C9\uD560 \uCD5C\uB300 \uAE4A\uC774 = {0}"}, // Max crawling depth = xx

    {"WKG30509", "\uAC80\uC0C9\uD560 \uCD5C\uB300 \uAE4A\uC774 = \uC81C\uD55C \uC5C6\uC74C"}, // Max crawling depth = xx

    /*
     * Notes:
     * 1. {0} is the cache directory
     * 2. {1} is the max cache file size
     * 3. {2} is the work direction
     */
    {"WKG30510", "\uCE90\uC2DC\uC5D0 \uC800\uC7A5: \uB514\uB809\uD1A0\uB9AC = {0}, \uCD5C\uB300 \uD06C\uAE30 = {1}, \uC791\uC5C5 = {2}"}, // Storing to cache: cache dir = /default cache dir/, max file size = xxMB, Working direction = xxx

    /*
     * Notes:
     * 1. {0} is the path
     * 2. {1} is the priority
     */
    {"WKG30511", "\uD544\uD130\uB9C1: \uD544\uD130 \uACBD\uB85C = {0}, \uD544\uD130 \uC218 = {1}"}, // Filtering: filter path = /default filter path/, filter priority = xx

    {"WKG30512", "MIME \uD3EC\uD568 ="}, // MimeIncluded =

    {"WKG30513", "URL \uD14C\uC774\uBE14 \uC18D\uC131 = "}, // UrlTableAttributes =

    {"WKG30514", "\uC0C1\uD0DC \uCF54\uB4DC\uB97C \uC0AC\uC6A9\uD558\uB294 URL\uC744 \uB3D9\uAE30\uD654\uD558\uB294 \uC911 = {0}"}, //working on sycn'ing the Urls with the status codes = \"0 1\"

    {"WKG30515", "\uC0C1\uD0DC \uCF54\uB4DC\uB97C \uC0AC\uC6A9\uD558\uB294 URL\uC744 \uB3D9\uAE30\uD654\uD558\uB294 \uC911 = \"\uBAA8\uB450\""}, //working on sycn'ing all the Urls

    {"WKG30516", "{0}\uC5D0\uC11C \uAD6C\uC131 \uD30C\uC77C\uC744 \uC77D\uB294 \uC911"}, // loading the conf file {0}

    {"WKG30517", "\uBB38\uC11C \uC77D\uAE30 \uC2DC\uAC04 \uCD08\uACFC \uC784\uACC4\uAC12 = {0}\uCD08"}, // Document reading time out threshold = 400 seconds

    {"WKG30518", "\uB300\uAE30\uC5F4 \uD14C\uC774\uBE14 = {0}"}, // Queue table name

    /*
     * Notes:
     * 1. {0} is the sql statement.
     */
    {"WKG30519", "SQL \uCF5C\uBC31 \uBA85\uB839\uBB38\uC740 \"{0}\"\uC784"}, // SQL callback statement is "xxx"

    {"WKG30520", "\uC790\uB3D9 \uC5B8\uC5B4 \uAC10\uC9C0 \uC124\uC815"}, // set the language recognition module

    {"WKG30521", "\uC790\uB3D9 \uC5B8\uC5B4 \uAC10\uC9C0 \uD574\uC81C"}, // unset the language recognition module

    {"WKG30522", "\uD30C\uC77C \uD504\uB85C\uD1A0\uCF5C \uC9C0\uC6D0\uC774 \uBE44\uD65C\uC131\uD654\uB428"}, // file protocol is disabled

    {"WKG30523", "\uB85C\uCEEC \uD638\uC2A4\uD2B8 \uD30C\uC77C/\uB514\uB809\uD1A0\uB9AC \uD3EC\uD568 ="}, // Local host file/directories included =

    {"WKG30524", "\uB85C\uCEEC \uD638\uC2A4\uD2B8 \uD30C\uC77C/\uB514\uB809\uD1A0\uB9AC \uC81C\uC678 ="}, // Local host file/directories excluded =

    {"WKG30525", "Crawler \uBA54\uC2DC\uC9C0\uC758 \uB85C\uCF00\uC77C\uC740 \"{0}\"\uC784"},

    {"WKG30526", "\uCE90\uC2DC\uC5D0 \uC800\uC7A5: \uB514\uB809\uD1A0\uB9AC = {0}, \uCD5C\uB300 \uD06C\uAE30 = \uC81C\uD55C \uC5C6\uC74C, \uC791\uC5C5 = {1}"}, // Storing to cache: cache dir = /default cache dir/, max file size = no limit, Working direction = xxx

    {"WKG30527", "\uCE90\uC2DC \uB300\uAE30\uC5F4 \uACE0\uC218\uC704 \uD45C\uC2DC = {0}MB"}, // cache queue high water mark

    {"WKG30528", "\uCE90\uC2DC \uB300\uAE30\uC5F4 \uC800\uC218\uC704 \uD45C\uC2DC = {0}MB"}, // cache queue low water mark

    {"WKG30529", "Verbose \uBAA8\uB4DC \uC124\uC815"}, // set the verbose mode

    {"WKG30530", "Verbose \uBAA8\uB4DC \uD574\uC81C"}, // unset the verbose mode

    {"WKG30531", "URL \uACBD\uB85C \uD3EC\uD568 ="}, // include url path =

    {"WKG30532", "URL \uACBD\uB85C \uC81C\uC678 ="}, // exclude url path =

    /*
     * Notes:
     * 1. {0} is the sql statement.
     */
    {"WKG30533", "SQL \uBA85\uB839 \uD6C4\uD06C \uBA85\uB839\uBB38\uC740 \"{0}\"\uC784"}, // SQL prepare callback statement is "xxx"

    /*
     * Notes:
     * 1. {0} is the callback statement.
     */
    {"WKG30534", "SQL \uC751\uB2F5 \uD6C4\uD06C \uBA85\uB839\uBB38\uC740 \"{0}\"\uC784"},   // SQL callback statement is "xxxx"

    /*
     * Notes:
     * 1. {0} is the callback id.
     */
    {"WKG30535", "SQL \uD6C4\uD06C ID\uB294 \"{0}\"\uC784"},  //SQL callback id is "xxxx"

    /*
     * Notes:
     * 1. {0} is the crawler plugin class
     */
    {"WKG30536", "Crawler \uC5D0\uC774\uC804\uD2B8 \uD074\uB798\uC2A4\uB294 \"{0}\"\uC784"}, //crawler agent class is "xxx"

    /*
     * Notes:
     * 1. {0) is the default crawler language code
     */
    {"WKG30537", "Crawler \uAE30\uBCF8 \uC5B8\uC5B4\uB294 \"{0}\"\uC784"}, //crawler default language code is "xxx"

    /*
     * Notes:
     * 1. {0) is the character set
     */
    {"WKG30538", "Crawler \uAE30\uBCF8 \uBB38\uC790 \uC9D1\uD569\uC740 \"{0}\"\uC784"}, //crawler default charset is "xxx"

    /*
     * Notes:
     * 1. {0} is the table name
     */
    {"WKG30539", "\uB370\uC774\uD130 \uC18C\uC2A4\uB294 \"{0}\"\uC784"}, //data source is "Table <TableName>"

    {"WKG30540", "\uB370\uC774\uD130 \uC18C\uC2A4 \uC720\uD615\uC740 WEB\uC784"}, //data source is "WEB"

    {"WKG30541", "\uB370\uC774\uD130 \uC18C\uC2A4 \uC720\uD615\uC740 TABLE\uC784"}, //data source is "TABLE"

    {"WKG30542", "\uB370\uC774\uD130 \uC18C\uC2A4 \uC720\uD615\uC740 EMAIL\uC784"}, //data source is "EMAIL"

    {"WKG30543", "\uB370\uC774\uD130 \uC18C\uC2A4 \uC720\uD615\uC740 FILE\uC784"}, //data source is "FILE"

    {"WKG30544", "\uB370\uC774\uD130 \uC18C\uC2A4 \uC720\uD615\uC740 PORTAL\uC784"}, //data source is "PORTAL"

    {"WKG30545", "\uB370\uC774\uD130 \uC18C\uC2A4 \uC720\uD615\uC740 USER-DEFINED\uC784"}, // data source is "USER-DEFINED"

    /*
     * Notes:
     * 1. {0} is the schedule name.
     */
    {"WKG30546", "\"{0}\" \uC77C\uC815\uC5D0 \uC758\uD574 \uC2E4\uD589\uB41C Crawler"},

    {"WKG30601", "\uC774 \uBA54\uC2DC\uC9C0 \uC778\uC1C4 \uBC0F \uC885\uB8CC"}, //print this message and exit

    {"WKG30602", "\uBE4C\uB4DC \uBC84\uC804 \uC778\uC1C4 \uBC0F \uC885\uB8CC"}, //print build version and exit

    {"WKG30603", "\uAD6C\uC131 \uD30C\uC77C\uC758 \uACBD\uB85C\uC640 \uC774\uB984[\uAE30\uBCF8\uAC12: imtcrawler.cfg]"}, //config file path and name

    {"WKG30604", "URL \uD14C\uC774\uBE14 \uC774\uB984"}, //url table name

    {"WKG30605", "\uAC80\uC0C9 \uC2A4\uB808\uB4DC \uC218[\uAE30\uBCF8\uAC12: 5]"}, //number of threads

    {"WKG30606", "\uC2DC\uB4DC URL \uBAA9\uB85D"}, //seed urls

    {"WKG30607", "\uB85C\uADF8 \uD30C\uC77C\uC758 \uACBD\uB85C\uC640 \uC774\uB984[\uAE30\uBCF8\uAC12: System.out]"}, //logging file name

    {"WKG30608", "\uAC80\uC0C9\uD560 \uCD5C\uB300 \uAE4A\uC774[\uAE30\uBCF8\uAC12: \uC81C\uD55C \uC5C6\uC74C]"}, //max crawling depth

    {"WKG30609", "\uAC80\uC0C9\uD560 \uCD5C\uB300 \uD398\uC774\uC9C0 \uC218[\uAE30\uBCF8\uAC12: \uC81C\uD55C \uC5C6\uC74C]"}, // max documents to be crawled

    {"WKG30610", "\uAC80\uC0C9 \uC7AC\uC2DC\uC791(\uAE30\uC874 URL \uC0AD\uC81C)"}, //restart the crawling and delete the old urls

    {"WKG30611", "\uC9C0\uC6B0\uC9C0 \uC54A\uC740 \uCC44 \uAE30\uC874\uC5D0 \uAC80\uC0C9\uD55C URL \uC720\uC9C0 \uAD00\uB9AC"}, //restart the crawling while keep the old urls and add new ones

    {"WKG30612", "Oracle \uB0B4\uBD80\uC5D0\uC11C Crawler \uC2E4\uD589"}, //run the crawler inside oracle

    {"WKG30613", "URL \uB300\uAE30\uC5F4 \uC774\uB984"}, //the name of the url queue

    {"WKG30614", "Crawler \uBA54\uC2DC\uC9C0\uC5D0 \uB300\uD574 \uC9C0\uC815\uB41C \uB85C\uCF00\uC77C \uC0AC\uC6A9"}, // use the specified locale for crawler messages

    {"WKG30615", "Verbose \uB85C\uAE45 \uD65C\uC131\uD654"}, //use verbose mode

    {"WKG30616", "\uC0AC\uC6A9\uBC95: {0} <\uC635\uC158> "}, //Usage: $CMD <options>\n

    {"WKG30617", "<\uC635\uC158>: "}, //<options>

    /*
     * Notes:
     * 1. {0) is the proxy host
     */
    {"WKG30701", "\uBD80\uC801\uD569\uD55C PROXY \uC8FC\uC18C: {0}"}, //invalid proxy host {0}

    {"WKG30702", "\uC9C0\uC815\uB41C PROXY \uC8FC\uC18C \uC5C6\uC74C"}, //no proxy host specified

    /*
     * Notes:
     * 1. {0) is the proxy port
     */
    {"WKG30703", "\uBD80\uC801\uD569\uD55C PROXY \uD3EC\uD2B8 \uBC88\uD638(\uC815\uC218\uAC00 \uC544\uB2D8): {0}"}, //invalid proxy port {0} (not integer)

    /*
     * Notes:
     * 1. {0) is the proxy protocol
     */
    {"WKG30704", "\uBD80\uC801\uD569\uD55C PROXY \uD504\uB85C\uD1A0\uCF5C(\uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC74C): {0}"}, //invalid proxy protocol {0} (not supported)

    {"WKG30705", "\uC9C0\uC815\uB41C PROXY \uD504\uB85C\uD1A0\uCF5C \uC5C6\uC74C"}, //no proxy protocol specified

    {"WKG30706", "\uC9C0\uC815\uB41C NOPROXY URL \uD328\uD134 \uC5C6\uC74C"}, //no noproxy url patterns specified

    /*
     * Notes:
     * 1. {0) is the db connection string
     */
    {"WKG30707", "\uBD80\uC801\uD569\uD55C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC811\uC18D \uBB38\uC790\uC5F4 \"{0}\": \uD638\uC2A4\uD2B8 \uC774\uB984\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC74C"}, //{0}: host name is missing

    /*
     * Notes:
     * 1. {0) is the db connection string
     */
    {"WKG30708", "\uBD80\uC801\uD569\uD55C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC811\uC18D \uBB38\uC790\uC5F4 \"{0}\": \uBD80\uC801\uD569\uD55C \uD3EC\uD2B8 \uBC88\uD638"}, //{0}: exception due to invalid port number

    /*
     * Notes:
     * 1. {0) is the db connection string
     */
    {"WKG30709", "\uBD80\uC801\uD569\uD55C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC811\uC18D \uBB38\uC790\uC5F4 \"{0}\": \uD3EC\uD2B8 \uBC88\uD638\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC74C"}, //{0}: exception due to missing port number

    /*
     * Notes:
     * 1. {0) is the db connection string
     */
    {"WKG30710", "\uBD80\uC801\uD569\uD55C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC811\uC18D \uBB38\uC790\uC5F4 \"{0}\": SID\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC74C"}, //{0}: exception due to missing SID

    {"WKG30711", "\uC9C0\uC815\uB41C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC811\uC18D \uBB38\uC790\uC5F4 \uC5C6\uC74C"}, //database connection string not specified

    {"WKG30712", "\uC9C0\uC815\uB41C \uC5D0\uC774\uC804\uD2B8 \uC5C6\uC74C"}, //agent is not specified

    {"WKG30713", "\uC9C0\uC815\uB41C \uC0AC\uC6A9\uC790 \uC774\uB984 \uC5C6\uC74C"}, //user name is not specified

    {"WKG30714", "\uC9C0\uC815\uB41C \uC554\uD638 \uC5C6\uC74C"}, //password is not specified

    /*
     * Notes:
     * 1. {0} is the filter path
     */
    {"WKG30715", "\uBD80\uC801\uD569\uD55C \uD544\uD130 \uACBD\uB85C: {0}"}, //invalid filter path specified: {0}

    {"WKG30716", "\uC9C0\uC815\uB41C \uD544\uD130 \uACBD\uB85C \uC5C6\uC74C"}, //no filter path specified

    /*
     * Notes:
     * 1. {0) is the priority
     */
    {"WKG30717", "\uBD80\uC801\uD569\uD55C \uD544\uD130 \uC218(\uC815\uC218\uAC00 \uC544\uB2D8): {0}"}, //{0} invalid filter priority (not integer)

    {"WKG30718", "\uC9C0\uC815\uB41C \uCE90\uC2DC \uCD9C\uB825 \uB514\uB809\uD1A0\uB9AC \uC5C6\uC74C"}, //no cache file directory specified

    /*
     * Notes:
     * 1. {0) is the max cache file size
     */
    {"WKG30719", "\uBD80\uC801\uD569\uD55C \uCE90\uC2DC \uD06C\uAE30(\uC815\uC218\uAC00 \uC544\uB2D8): {0}"},

    {"WKG30720", "\uBD80\uC801\uD569\uD55C \uCE90\uC2DC \uD06C\uAE30(\uB108\uBB34 \uC791\uC74C)\uC785\uB2C8\uB2E4. 1MB\uB85C \uC7AC\uC124\uC815"},

    /*
     * Notes:
     * 1. {0) is the configure inputs.
     */
    {"WKG30721", "\uBD80\uC801\uD569\uD55C \uAD6C\uC131 \uC785\uB825: {0}"},

    {"WKG30722", "\uBD80\uC801\uD569\uD55C \uB3D9\uAE30 \uC0C1\uD0DC: \uB300\uAE30\uC5F4 \uD14C\uC774\uBE14\uC774 \uBE44\uC5B4 \uC788\uC9C0 \uC54A\uC74C"}, // The crawler instance is not in clean start

    {"WKG30723", "\uC9C0\uC815\uB41C \uB370\uC774\uD130 \uC18C\uC2A4 ID \uC5C6\uC74C"}, // no table data source id specified

    /*
     * Notes:
     * 1. {0) is the sql statement.
     */
    {"WKG30724", "\uBD80\uC801\uD569\uD55C SQL \uBA85\uB839: {0}"}, // invalid sql cmd {0}

    {"WKG30725", "\uCE90\uC2DC \uB514\uB809\uD1A0\uB9AC {0}\uC5D0 \uC4F8 \uC218 \uC5C6\uC74C"}, // can't write to {0}

    {"WKG30726", "\uCE90\uC2DC \uB514\uB809\uD1A0\uB9AC {0}\uC744(\uB97C) \uC0DD\uC131\uD560 \uC218 \uC5C6\uC74C"}, // can't create the cache dir {0}

    /*
     * Notes:
     * 1. {0) is the read timeout.
     */
    {"WKG30727", "\uBD80\uC801\uD569\uD55C \uBB38\uC11C \uC77D\uAE30 \uC2DC\uAC04 \uCD08\uACFC \uAC12: {0}"},

    /*
     * Notes:
     * 1. {0) is the read timeout.
     */
    {"WKG30728", "\uBD80\uC801\uD569\uD55C \uBB38\uC11C \uC77D\uAE30 \uC2DC\uAC04 \uCD08\uACFC \uAC12(\uB108\uBB34 \uC791\uC74C): {0}"},

    /*
     * Notes:
     * 1. {0) is the read timeout.
     */
    {"WKG30729", "\uBD80\uC801\uD569\uD55C \uBB38\uC11C \uC77D\uAE30 \uC2DC\uAC04 \uCD08\uACFC \uAC12(\uB108\uBB34 \uD07C): {0}"},

    {"WKG30730", "\uC9C0\uC815\uB41C \uAE30\uBCF8 \uBB38\uC790 \uC9D1\uD569 \uC5C6\uC74C"}, // default char set not specified

    {"WKG30731", "\uC9C0\uC815\uB41C \uAE30\uBCF8 \uC5B8\uC5B4 \uC5C6\uC74C"}, // default language not specified

    /*
     * Notes:
     * 1. {0) is the value.
     */
    {"WKG30732", "\uB108\uBB34 \uB9CE\uC740 \uD544\uD130\uB9C1 \uC2A4\uB808\uB4DC: {0}"},

    /*
     * Notes:
     * 1. {0) is the value.
     */
    {"WKG30733", "\uBD80\uC801\uD569\uD55C \uD544\uD130\uB9C1 \uC2A4\uB808\uB4DC \uC218 \uC0AC\uC591: {0}"},

    {"WKG30734", "\uC9C0\uC815\uB41C \uAD50\uC721 \uC5B8\uC5B4 \uC5C6\uC74C"}, // no traning language specified

    {"WKG30735", "\uC9C0\uC815\uB41C \uAD50\uC721 \uBB38\uC11C \uC5C6\uC74C"}, // no training docuement is specified

    {"WKG30736", "\uBD80\uC801\uD569\uD55C \uAD50\uC721 \uBB38\uC11C \uC0AC\uC591"}, // bad traning document specification

    /*
     * Notes:
     * 1. {0) is the value.
     */
    {"WKG30737", "\uB85C\uADF8 \uB514\uB809\uD1A0\uB9AC {0}\uC744(\uB97C) \uC0DD\uC131\uD560 \uC218 \uC5C6\uC74C"}, // can't create logging dir {0}

    /*
     * Notes:
     * 1. {0} is the logging directory
     */
    {"WKG30738", "\uB85C\uADF8 \uB514\uB809\uD1A0\uB9AC {0}\uC5D0 \uC4F8 \uC218 \uC5C6\uC74C"}, // can't write to {0}

    {"WKG30739", "\uB204\uB77D\uB41C \uCE90\uC2DC \uB300\uAE30\uC5F4 \uACE0\uC218\uC704 \uD45C\uC2DC \uAC12"}, // Cache queue high water mark value is missing

    {"WKG30740", "\uC9C0\uC815\uB41C \uAD50\uC721 \uBB38\uC11C \uB514\uB809\uD1A0\uB9AC \uC5C6\uC74C"}, // no training doc directory is specified

    {"WKG30741", "\uB204\uB77D\uB41C \uCE90\uC2DC \uB300\uAE30\uC5F4 \uC800\uC218\uC704 \uD45C\uC2DC \uAC12"}, // Cache queue low water mark value is missing

    /*
     * Notes:
     * 1. {0) is the cache queue high water mark value
     */
    {"WKG30742", "\uBD80\uC801\uD569\uD55C \uCE90\uC2DC \uB300\uAE30\uC5F4 \uACE0\uC218\uC704 \uD45C\uC2DC \uAC12: {0}"},

    /*
     * Notes:
     * 1. {0) is the cache queue low water mark value
     */
    {"WKG30743", "\uBD80\uC801\uD569\uD55C \uCE90\uC2DC \uB300\uAE30\uC5F4 \uC800\uC218\uC704 \uD45C\uC2DC \uAC12: {0}"},

    /*
     * Notes:
     * 1. {0) is the cache queue low water mark value
     * 2. {1) is the cache queue high water mark value
     */
    {"WKG30744", "\uCE90\uC2DC \uB300\uAE30\uC5F4 \uC800\uC218\uC704 \uD45C\uC2DC({0})\uB294 \uACE0\uC218\uC704 \uD45C\uC2DC({1})\uBCF4\uB2E4 \uC791\uC9C0 \uC54A\uC74C"}, // The value of cachequeue_lowwatermark {0} is greater than or equal to cachequeue_highwatermark {1}

    /*
     * Notes:
     * 1. {0) is the cache queue high water mark value
     */
    {"WKG30745", "\uCE90\uC2DC \uB300\uAE30\uC5F4 \uACE0\uC218\uC704 \uD45C\uC2DC \uAC12 {0}\uC774(\uAC00) \uC81C\uD55C(100)\uC744 \uCD08\uACFC\uD568"}, // The value of cachequeue_highwatermark {0} is greater than the max limt 100

    /*
     * Notes:
     * 1. {0} is the archive directory
     */
    {"WKG30746", "\uC544\uCE74\uC774\uBE0C \uB514\uB809\uD1A0\uB9AC {0}\uC5D0 \uC4F8 \uC218 \uC5C6\uC74C"}, // can't write to {0}

    /*
     * Notes:
     * 1. {0} is the archive directory
     */
    {"WKG30747", "\uC544\uCE74\uC774\uBE0C \uB514\uB809\uD1A0\uB9AC {0}\uC744(\uB97C) \uC0DD\uC131\uD560 \uC218 \uC5C6\uC74C"}, // can't create the archive dir {0}

    /*
     * Notes:
     * 1. {0) is the list of disabled options.
     */
    {"WKG30748", "\uBA54\uC77C \uBAA9\uB85D \uC635\uC158\uC758 \uC77C\uBD80\uB9CC \uC9C0\uC815\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uB204\uB77D\uB41C \uC635\uC158: {0}"},

    {"WKG30749", "\uB204\uB77D\uB41C \uB370\uC774\uD130 \uC18C\uC2A4 ID"}, //missing data source ID

    {"WKG30750", "\uB370\uC774\uD130 \uC18C\uC2A4 ID\uAC00 \uC124\uC815\uB418\uC5C8\uC9C0\uB9CC \uC218\uC9D1\uB418\uC9C0 \uC54A\uC74C"},

    /*
     * Notes:
     * 1. {0) is the missing options.
     */
    {"WKG30751", "SQL \uBA85\uB839/\uC751\uB2F5 \uD6C4\uD06C \uAD6C\uC131\uC774 \uBD88\uC644\uC804\uD568. \uB204\uB77D\uB41C \uC635\uC158: {0}"},

    /*
     * Notes:
     * 1. {0) is the option.
     */
    {"WKG30752", "\uC635\uC158\uC5D0 \uB300\uD574 \uD544\uC694\uD55C \uAC12 \uB204\uB77D: {0}"}, // missing required value {0} for options

    /*
     * Notes:
     * 1. {0) is the option value.
     */
    {"WKG30753", "\uC635\uC158 \uAC12\uC5D0 \uACF5\uBC31\uC774 \uD5C8\uC6A9\uB418\uC9C0 \uC54A\uC74C: {0}"}, // no space is allowed for option values

    /*
     * Notes:
     * 1. {0} is the crawler agent class name.
     */
    {"WKG30754", "\uBD80\uC801\uD569\uD55C Crawler \uC5D0\uC774\uC804\uD2B8 \uD074\uB798\uC2A4 \uC774\uB984: {0}"}, // invalid crawler agent class name

    {"WKG30755", "Crawler \uC5D0\uC774\uC804\uD2B8 \uD074\uB798\uC2A4 \uC774\uB984\uC740 DS_AGENT \uD0A4\uC6CC\uB4DC \uB2E4\uC74C\uC5D0 \uC9C0\uC815\uB418\uC5B4\uC57C \uD568"}, // The crawler agent class name should be specified in the following option: DS_AGENT ...

    /*
     * Notes:
     * 1.  {0) is the agent plugin class name
     */
    {"WKG30756", "Crawler \uC5D0\uC774\uC804\uD2B8 \uD074\uB798\uC2A4 \"{0}\"\uC744(\uB97C) \uB85C\uB4DC\uD560 \uC218 \uC5C6\uC74C"}, // unable to load crawler agent class {0}

    /*
     * Notes:
     * 1.  {0) is the name of data source mapping mechanism
     */
    {"WKG30757", "\uB204\uB77D\uB41C \uB370\uC774\uD130 \uC18C\uC2A4 \uB9E4\uAC1C\uBCC0\uC218 \uC774\uB984: \"{0}\""},

    /*
     * Notes:
     * 1.  {0) is the name of data source mapping mechanism.
     */
    {"WKG30758", "\"{0}\" \uB9E4\uAC1C\uBCC0\uC218\uC5D0 \uB300\uD574 \uB204\uB77D\uB41C \uB370\uC774\uD130 \uC18C\uC2A4 \uB9E4\uAC1C\uBCC0\uC218 \uAC12"},

    {"WKG30759", "\uB204\uB77D\uB41C \uB370\uC774\uD130 \uC18C\uC2A4 \uC720\uD615 ID\uC785\uB2C8\uB2E4."},  // Missing data source type ID
    {"WKG30760", "\uB204\uB77D\uB41C \uD3EC\uD0C8 \uCEE8\uD150\uD2B8 \uC601\uC5ED ID\uC785\uB2C8\uB2E4."},  // Missing portal container id
    {"WKG30761", "\uB204\uB77D\uB41C \uD3EC\uD0C8 \uCEE8\uD150\uD2B8 \uC601\uC5ED URL \uAE30\uC900\uC785\uB2C8\uB2E4."},  // Missing portal container URL base
    {"WKG30762", "\uB204\uB77D\uB41C \uD3EC\uD0C8 \uCEE8\uD150\uD2B8 \uC601\uC5ED \uAE30\uBCF8 \uC5B8\uC5B4\uC785\uB2C8\uB2E4."},  // Missing portal container default langauge
    {"WKG30763", "\uB204\uB77D\uB41C \uD3EC\uD0C8 \uCEE8\uD150\uD2B8 \uC601\uC5ED \uC774\uB984\uC785\uB2C8\uB2E4."},  // Missing portal container name

    {"WKG30901", "\uC608\uC81C \uC124\uC815: PROXY http www-proxy.corp.example 80"}, // example: -proxyhost

    {"WKG30902", "\uC608\uC81C \uC124\uC815: NOPROXY corp.example"}, //example: -noproxy

    {"WKG30903", "\uC608\uC81C \uC124\uC815: DATABASE dbhost.example:1522:rdbms81"}, // example <hostname:port:sid>

    {"WKG30904", "\uC608\uC81C \uC124\uC815: AGENT Oracle ImtCrawler 1.0 sampleuser@corp.example"}, // example: -agent <name> <version> <email>

    {"WKG30905", "\uC608\uC81C \uC124\uC815: USER sampleuser"}, // example: -username <name>

    {"WKG30906", "\uC608\uC81C \uC124\uC815: PASSWORD your_password"}, // example: -password <password>

    {"WKG30907", "\uC791\uC5C5: \uC2E4\uD589 \uAC00\uB2A5\uD55C \uD544\uD130 \uACBD\uB85C \uD655\uC778"}, // TASK: check if the filter path is executable

    {"WKG30908", "\uC608\uC81C \uC124\uC815: FILTERPATH /local/bin/ctxhx 1"}, // example: -filterpath <path> <priority>

    {"WKG30909", "\uC608\uC81C \uC124\uC815: CACHE /private/crawler_cache 1"}, // example: -cachedir <absolute path> <# of the limit in MB for each file>

    {"WKG30910", "\uC791\uC5C5: -sync [all | code] purge\uB97C \uC0AC\uC6A9\uD558\uC5EC Crawler \uC7AC\uC2DC\uC791"}, // TASK: please use -syncode all purge to restart the crawler

    {"WKG30911", "\uC608\uC81C \uC124\uC815: DATASOURCEID 1"}, // example: -datasourceid <id>

    {"WKG30912", "\uC791\uC5C5: SQL \uC758\uBBF8 \uD655\uC778"}, // TASK: please check the sql commands

    {"WKG30913", "\uC791\uC5C5: \uCE90\uC2DC \uB514\uB809\uD1A0\uB9AC \uACBD\uB85C \uAD8C\uD55C \uD655\uC778"}, // TASK: please check if you have enough priviledge on the cache dirs

    {"WKG30914", "\uC608\uC81C \uC124\uC815: READ_TIMEOUT 180"}, // example: -read_timeout <seconds>

    {"WKG30915", "\uC791\uC5C5: \uC2DC\uAC04 \uCD08\uACFC\uB97C \uCD5C\uC18C 1\uCD08\uB85C \uC124\uC815"}, // TASK: set the timeout to at least 1s

    {"WKG30916", "\uC791\uC5C5: \uC2DC\uAC04 \uCD08\uACFC\uB97C 86400\uCD08(24\uC2DC\uAC04) \uBBF8\uB9CC\uC73C\uB85C \uC124\uC815"}, // TASK: set the timeout less than 86400s(24 hours)

    {"WKG30917", "\uC608\uC81C \uC124\uC815: DEFAULTCHARSET 8859_1"}, // example: -defaultcharset <code>

    {"WKG30918", "\uC608\uC81C \uC124\uC815: DEFAULTLANGUAGE en"}, // example: -defaultlanguage <iso639 code>

    {"WKG30919", "\uC791\uC5C5: \uD544\uD130\uB9C1 \uC2A4\uB808\uB4DC <= \uAC80\uC0C9 \uC2A4\uB808\uB4DC\uC778\uC9C0 \uD655\uC778"}, // TASK: please check if # of filtering threads <= # of crawling threads

    {"WKG30920", "\uC608\uC81C \uC124\uC815: TRAINING_DOC en /ultrasearch/data/training/en.dat"}, // example: -training_doc <iso639 code> <path>

    {"WKG30951", "Proxy \uC8FC\uC18C = {0}"},

    /*
     * Notes:
     * 1.  {0) is the agent id name.
     */
    {"WKG30952", "\uC5D0\uC774\uC804\uD2B8 = {0}"},

    {"WKG31000", "\uAC80\uC0C9\uC5D0 \uB300\uD574 \uD3EC\uD0C8 \uC11C\uBC84\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC74C"}, // Unable to use portal server for crawling.

    /*
     * Notes:
     * 1.  {0) is the url
     */
    {"WKG31001", "{0}: \uD3EC\uD0C8 URL\uC5D0\uC11C XML\uC744 \uAC00\uC838\uC640 \uAD6C\uBD84\uC744 \uBD84\uC11D\uD558\uB294 \uB370 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."}, // Failed to retrieve XML from {0}.

    /*
     * Notes:
     * 1.  {0) is the xml url.
     */
    {"WKG31002", "\uB2E4\uC74C \uD3EC\uD0C8 XML URL\uC5D0 \uB300\uD55C \uD45C\uC2DC URL \uCC3E\uAE30 \uBD88\uAC00: {0}"},  // Unable to get browsable Url for Portal XML Node: {0}

    /*
     * Notes:
     * 1.  {0) is the xml url.
     * 2.  {1} is the href for the xml
     */
    {"WKG31003", "\uB2E4\uC74C \uD3EC\uD0C8 XML URL\uC5D0 \uB300\uD55C \uC18D\uC131({0},{1}) \uC800\uC7A5 \uBD88\uAC00: {0}"},   //Unable to set attribute ({0},{1}) for Portal XML Node: {2}

    /*
     * Notes:
     * 1.  {0) is the node URL.
     */
    {"WKG31004", "{0} \uB178\uB4DC\uC5D0 \uB300\uD55C \uC5B8\uC5B4 \uD2B9\uC815 XML\uC740 \uC5EC\uB7EC \uC5B8\uC5B4 \uC139\uC158\uC744 \uAC00\uC9C8 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},   //Locale Specific XML for the Node: {0} cannot have multiple sections for {1}

    /*
     * Notes:
     * 1.  {0) is the browsable URL.
     * 2.  {1) is the node.
     * 3.  {2) is the http error code.
     */
    {"WKG31005", "{1} \uB178\uB4DC\uC5D0 \uB300\uD55C \uD558\uC704 \uD45C\uC2DC URL {0}\uC744(\uB97C) \uC131\uACF5\uC801\uC73C\uB85C \uAC80\uC0C9\uD558\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4. \uC624\uB958 \uCF54\uB4DC {2}\uC785\uB2C8\uB2E4."},     // Failed to crawl browsable URL {0} for the node: {1} successfully with http error code: {2}.

    /*
     * Notes:
     * 1.  {0) is the value to format.
     */
    {"WKG31006", "{0} \uBB38\uC790\uC5F4\uC744 java.sql.Date \uAC1D\uCCB4\uB85C \uBCC0\uD658\uD558\uB294 \uB370 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},       // Exception in formating {0} string to java.sql.Date object.

    {"WKG31007", "\uD398\uC774\uC9C0 \uADF8\uB8F9 \uC18D\uC131\uC740 \uB110 \uC774\uB984\uC744 \uAC00\uC9C8 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},    // Page Group attribute cannot have null name.

    {"WKG31008", "\uD398\uC774\uC9C0 \uADF8\uB8F9 \uC18D\uC131\uC5D0 \uBD80\uC801\uD569\uD55C \uB370\uC774\uD130 \uC720\uD615\uC774 \uC788\uC2B5\uB2C8\uB2E4."},   // Page Group attribute has invalid data type.

    {"WKG31009", "{0}: \uBB38\uC790\uC5F4\uC744 java.sql.Date\uB85C \uBCC0\uD658\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."},      // Exception in formatting the string {0} to java.sql.Date.

    {"WKG31010", "{0}: \uBB38\uC790\uC5F4\uC744 long\uC73C\uB85C \uBCC0\uD658\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."},    // Exception in formatting the string {0} to long.

    {"WKG31011", "{0}: \uD3EC\uD0C8 \uD56D\uBAA9 \uB610\uB294 \uD3F4\uB354\uC5D0 \uB300\uD55C \uBA54\uD0C0 \uB370\uC774\uD130\uB97C \uAC00\uC838\uC624\uB294 \uB370 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},      // Failed to get meta data for portal item or folder {0}.

    {"WKG31012", "\uD3EC\uD0C8 \uC11C\uBC84\uC5D0\uC11C \uD398\uC774\uC9C0 \uADF8\uB8F9 \uC815\uBCF4\uB97C \uAC00\uC838\uC640 \uAD6C\uBB38\uC744 \uBD84\uC11D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},       // Unable to parse the page group info from the portal server.

    {"WKG31013", "{0}: \uD3EC\uD0C8 \uC11C\uBC84\uC5D0\uC11C \uC624\uB958 \uBA54\uC2DC\uC9C0\uB97C \uBC18\uD658\uD588\uC2B5\uB2C8\uB2E4."},    // {0} : Portal server return error message.

    {"WKG31014", "\uD3EC\uD0C8 \uC11C\uBC84\uC5D0\uC11C \uBC18\uD658\uB41C \uC624\uB958 \uBA54\uC2DC\uC9C0: {0}."},  // Portal server return error message.

    {"WKG31015", "\uBD80\uC801\uD569\uD55C \uD558\uC704 URL\uC774 \uD3EC\uD568\uB41C \uD3EC\uD0C8 \uD56D\uBAA9: {0}."},       // portal container with invalid sub url .

    {"WKG31016", "\uD56D\uBAA9 \uD558\uC704 URL\uC5D0\uC11C \uC791\uC5C5\uD558\uB294 \uC911 \uC608\uC678 \uC0AC\uD56D \uBC1C\uC0DD: {0}."},    // Exception occurred while working on item sub URL {0}.

  };

}

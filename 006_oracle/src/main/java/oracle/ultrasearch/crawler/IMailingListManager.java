package oracle.ultrasearch.crawler;

/**
 * Interface for objects that manage mailing list name and Id mappings
 * produced by the Email Archive crawling process.
 */
public interface IMailingListManager
{
  /**
   * Add a number to the message count for this sequence
   * @param id Id of the entry in the sequence
   * @param count number to add to the running count
   */
  int addCount(int id, int count) throws WebCrawlerException;

  /**
   * Add a new list name to the mailing list Cache
   * @param name Name of the list to be added
   * @param description Description of the list to be added
   */
  void addList(String name, String description)
    throws WebCrawlerException;

  /**
   * Add a new mailing list name Sequence to a list previously created by
   * addList
   * @param listId Id for the associated mailing list name
   * @param memId Id for the associated message groupId
   */
  int addSequence(int listId, int memId)
    throws WebCrawlerException;

  /**
   * Close any files that are opened when subordinate objects are used
   */
  void close();

  /**
   * finish up the work in progress for the sequence
   * @param id Id of the entry in the sequence
   */
  void finishSequence(int id)
    throws WebCrawlerException;

  /**
   * finish up the work in progress for a set of sequences
   * @param id Ids of the entries in the sequence
   */
  void finishSequence(int[] id)
    throws WebCrawlerException;

  /**
   * returns all possible list names
   * @return String[] The unique names of the lists
   */
  String[] getAllNames();

  /**
   * returns the list description
   * @param id The mailing list Id of the list
   * @return String The description of the list
   */
  String getDescription(int id);

  /**
   * returns the list id for the given list name
   * @param name The unique name of the list
   */
  int getId(String name);

  /**
   * returns the number of messages associated with a given id
   * @param id is the manager index in the sequence
   */
  int getMessageCount(int id);

  /**
   * returns the list name
   * @param id The mailing list Id of the list
   * @return String The unique name of the list
   */
  String getName(int id);

  /**
   * returns a new sequence Id and increments the message count
   * @param id is the mailing list index
   */
  int getNewSequence(int id)
    throws WebCrawlerException;

  /**
   * returns a sequence Id
   * @param id is the mailing list index
   */
  int getSequence(int id)
    throws WebCrawlerException;

  /**
   * Method to initialize the mailing list manager
   * @param crawler The web crawler object that created this instance.
   * @param resume Indication to resume for an existing session.
   * @see oracle.ultrasearch.crawler.WebCrawler
   */
  void init(WebCrawler crawler, boolean resume)
    throws WebCrawlerException;

}

/**
 * Sleeps for the number of seconds given on the command line, then exits.
 *
 */
class StallForDuration
{
    /**
     * No-arg Constructor.
     */
    public StallForDuration()
    {
    }

    public static void main(String[] args)
    {
        // Only the first argument is read; any extra arguments are ignored.
        if (args.length < 1)
        {
            System.out.println("Usage: java StallForDuration <delay in seconds>");
            System.exit(1);
        }

        final String delayString = args[0];
        // The -1 never reaches stall, because a parse failure exits first.
        int seconds = -1;

        try
        {
            seconds = Integer.parseInt(delayString);
        }
        catch(Exception e)
        {
            System.out.println("Error: could not parse the delay string: " + delayString);
            System.exit(1);
        }

        // stall ends the process itself, so control does not come back here.
        new StallForDuration().stall(seconds);
    }

    public void stall(final int seconds)
    {
        // Converts seconds to milliseconds for sleep, so 5 becomes 5000.
        try { Thread.currentThread().sleep(seconds*1000); }
        catch (InterruptedException e) {
                    System.out.println("Error: could not stall for all "+seconds+" seconds");
                    System.exit(1); }
        // Status 0 marks a full stall; every error path above exits with 1.
        System.exit(0);
    }
}

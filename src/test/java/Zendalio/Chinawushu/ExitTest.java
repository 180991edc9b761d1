/*
 * Starts Start's main in a separate JVM, writes one "exit" line to its standard input, and expects
 * the child to end by itself within five minutes with status 0. The child's output is discarded,
 * so only the exit status counts.
 */
package Zendalio.Chinawushu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExitTest
{
    /** ButtonExit ends the whole process, so the start runs in a child JVM; its input stays open. */
    @Test
    public void exitButtonEndsTheProcessWithStatusZero() throws Exception
    {
        // Under Maven Surefire the test class path is in surefire.test.class.path, otherwise
        // java.class.path is used, so the child sees the same classes as this test.
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        Process start = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", classPath, Start.class.getName())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        try
        {
            OutputStream in = start.getOutputStream();
            in.write("exit\n".getBytes("UTF-8"));
            in.flush();
            // If the Exit button did not end the child, its readLine would block on the still-open
            // input, and waitFor would return false at the timeout.
            assertTrue("the start did not end on the Exit button", start.waitFor(5, TimeUnit.MINUTES));
            assertEquals(0, start.exitValue());
        }
        finally
        {
            // Runs even when an assertion fails, so a hung child does not outlive the test; it
            // does no harm if the child has already exited.
            start.destroyForcibly();
        }
    }
}

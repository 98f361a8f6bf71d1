package lanmevia;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class lanmevia_2Test {

    @Test
    public void exportsForecastedTimeDetailOfIndia() throws Exception
    {
        // Remove an earlier export, which Chrome would otherwise keep under this name
        File csv = new File(System.getProperty("user.home"), "Downloads/ForecastedTimeDetail.csv");
        csv.delete();
        // The stub page is passed as a file URI, so the run needs no server.
        lanmevia_2.main(new String[] {new File("stubs/site/index.html").toURI().toString()});
        // Wait for Chrome to finish the download
        for (int i = 0; i < 100 && csv.length() == 0; i++) {
            // Polls every 100 ms for at most 100 rounds, about 10 seconds. A missing file also
            // reports length 0, so a download that never starts makes readAllLines throw rather
            // than the assertion fail.
            Thread.sleep(100);
        }
        // Only the India entries of the first period and processed date, with their total
        assertEquals(Arrays.asList("Enterprise ID,Country,Time Period,Processed Date,Forecasted Hours",
                "anil.kumar,IN,2026-10-01,2026-10-20,40", "priya.sharma,IN,2026-10-01,2026-10-20,32", "Total,,,,72"),
                Files.readAllLines(csv.toPath()));
    }

    // End ChromeDriver and Chrome, which the program leaves running
    @After
    public void endDriver()
    {
        // This ends every child process of the test JVM, not only ChromeDriver.
        ProcessHandle.current().descendants().forEach(ProcessHandle::destroy);
    }
}

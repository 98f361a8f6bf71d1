package lanmevia;

import java.io.File;
import java.util.Iterator;
import java.util.Set;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

public class lanmevia_2 {

    public static void main(String[] args)
    {
        WebDriver driver = null;
        // The property must be set before ChromeDriver is created; the relative path is resolved
        // against the working directory.
        System.setProperty("webdriver.chrome.driver","chromedriver.exe");
        ChromeOptions chromeOptions = new ChromeOptions();
        chromeOptions.addExtensions(new File("extension.crx"));
        DesiredCapabilities desiredcapabilities = DesiredCapabilities.chrome();
        desiredcapabilities.setCapability("goog:chromeOptions",chromeOptions);
        chromeOptions.merge(desiredcapabilities);
        driver = new ChromeDriver(chromeOptions);
        // Open the site given as the first argument
        driver.get(args[0]);
        // Get the Parent window ID
        String parentwindow = driver.getWindowHandle();
        //Get child window ID
        Set windowhandler = driver.getWindowHandles();
        // The handle set is read once, so windows that open after this point are not visited.
        Iterator<String> iterate = windowhandler.iterator();
        while(iterate.hasNext()){
        String childwindow = iterate.next();
        // Every handle except the parent is treated as a pop-up, and its close button is clicked
        // before the window is closed; with one window open, the loop does nothing.
        if(!childwindow.equals(parentwindow)){
            driver.switchTo().window(childwindow);
            // Close the pop-up
            driver.findElement(By.id("ctl00_TutorialPopUpControl_btnClose")).click();
            // close() shuts only the pop-up window now in focus, so the driver must switch back to
            // the parent before it can find anything else.
            driver.close();
        }}
        // Returns focus to the main window so the report steps run there.
        driver.switchTo().window(parentwindow);
        // Click on skip, to access report page
        driver.findElement(By.id("ctl00_MainContentPlaceHolder_AnnouncementControl_lnk_Enter2")).click();
        //Click on Reports tab
        driver.findElement(By.xpath("//div[@id='ctl00_ctl00_AuxiliaryMenu']//li[2]")).click();
        //Select "Forecasted Time Detail" from dropdown in Reports tab
        Select report = new Select(driver.findElement(By.xpath("//div[@id='ctl00_MainContentPlaceHolder_pnl_Reports']//select")));
        // The visible text must match the option exactly.
        report.selectByVisibleText("Forecasted Time Detail");
        //Select Start Date for Time Period
        Select timeperiodstartdate = new Select(driver.findElement(By.id("ctl00_MainContentPlaceHolder_ddl_StartDates_dropdownTimePeriod")));
        // Index 0 takes the first listed period in each dropdown; an empty list makes this throw.
        timeperiodstartdate.selectByIndex(0);
        //Select End Date for Time Period
        Select timeperiodenddate = new Select(driver.findElement(By.id("ctl00_MainContentPlaceHolder_ddl_EndDates_dropdownTimePeriod")));
        timeperiodenddate.selectByIndex(0);
        //Select Start Date for Processed Date
        Select processedperiodstartdate = new Select(driver.findElement(By.id("ctl00_MainContentPlaceHolder_tpc_StartProcessedDate_dropdownTimePeriod")));
        processedperiodstartdate.selectByIndex(0);
        //Select End Date for Processed Date
        Select processedperiodenddate = new Select(driver.findElement(By.id("ctl00_MainContentPlaceHolder_tpc_EndProcessedDate_dropdownTimePeriod")));
        processedperiodenddate.selectByIndex(0);

        //Select the country from the left box
        Select country = new Select(driver.findElement(By.id("ctl00_MainContentPlaceHolder_InOutCountry_lbx_InputItems")));
        // Matches the option's value attribute, not its visible text, and throws if no such option
        // exists; the country must be selected before the In button moves it.
        country.selectByValue("IN");
        //Click on In button to move country from left box to right box
        driver.findElement(By.id("ctl00_MainContentPlaceHolder_InOutCountry_btn_In")).click();
        //Move all enterprise IDs to the right box
        driver.findElement(By.id("ctl00_MainContentPlaceHolder_InOutEnterpriseId_btn_All_In")).click();
        //Click on Run report button
        driver.findElement(By.id("ctl00_MainContentPlaceHolder_btn_RunReport")).click();

        //wait until download option is available
        WebDriverWait wait = new WebDriverWait(driver,30);
        // Waits up to 30 seconds for the download button to become visible, because the report
        // renders after Run is clicked; it throws a timeout exception if the button never appears.
        wait.until(ExpectedConditions.visibilityOfElementLocated(By.id("ctl00_MainContentPlaceHolder_ReportViewerControl_ctl05_ctl04_ctl00_ButtonImgDown")));
        //Click on download option
        driver.findElement(By.id("ctl00_MainContentPlaceHolder_ReportViewerControl_ctl05_ctl04_ctl00_ButtonImgDown")).click();
        //Click on the download menu
        driver.findElement(By.id("ctl00_MainContentPlaceHolder_ReportViewerControl_ctl05_ctl04_ctl00_Menu")).click();

    }
}

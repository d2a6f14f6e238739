/*
 * Holds one news entry: body text, headline, image address, a display date string and a timestamp,
 * read through getters. newsadapter reads the headline, treats an image address of "n/a" as no
 * image, and uses the timestamp as the detail id.
 */
package news.app.com.annews.models_files;

public class news_Model {

    String newsdata;
    String headline;
    String imageaddress;
    String datetime;
    /**
     * Boxed, so an entry built with the empty constructor has a null timestamp.
     */
    Long timestamp;

    public news_Model()
    {

    }

    public String getNewsdata() {
        return newsdata;
    }

    public String getHeadline() {
        return headline;
    }

    public String getImageaddress() {
        return imageaddress;
    }

    public String getDatetime() {
        return datetime;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public news_Model(String news, String headline,String imageaddress, String datetime, Long timestamp)
    {
        this.newsdata = news;
        this.headline = headline;
        this.imageaddress = imageaddress;
        this.datetime = datetime;
        this.timestamp = timestamp;
    }
}

/*
 * Holds one question with a wrong answer, a correct answer and a timestamp. The full constructor
 * sets all four; after the empty one the strings are null and the timestamp is 0.
 */
package news.app.com.annews.models_files;

public class options_Model {

    String question;
    String wrongans;
    String correctans;
    long timestamp;

    public options_Model()
    {

    }

    public String getQuestion() {
        return question;
    }

    public String getWrongans() {
        return wrongans;
    }

    public String getCorrectans() {
        return correctans;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public options_Model(String question, String wrongans, String correctans, long timestamp)
    {
        this.question = question;
        this.wrongans = wrongans;
        this.correctans = correctans;
        this.timestamp = timestamp;
    }

}

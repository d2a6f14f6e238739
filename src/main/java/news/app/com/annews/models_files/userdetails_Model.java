/*
 * Holds a user's email, name, profile URL, a status flag and a login date string, all exposed
 * through getters only.
 */
package news.app.com.annews.models_files;

public class userdetails_Model {

    String emailaddress;
    String name;
    String profileurl;
    boolean status;
    String logindate;

    public userdetails_Model()
    {

    }

    public String getEmailaddress() {
        return emailaddress;
    }

    public String getName() {
        return name;
    }

    public String getProfileurl() {
        return profileurl;
    }

    /**
     * The primitive field is boxed on return, so this never yields null; an instance built with
     * the empty constructor reports false.
     */
    public Boolean getStatus() {
        return status;
    }

    public String getLogindate() {
        return logindate;
    }

    public userdetails_Model(String emailaddress, String name,String profileurl, boolean status, String logindate)
    {
        this.emailaddress = emailaddress;
        this.name= name;
        this.profileurl= profileurl;
        this.status = status;
        this.logindate = logindate;
    }

}

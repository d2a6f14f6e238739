/*
 * Data holder for one contact's name, phone and email; the list listeners read stored entries back
 * as objects of this class.
 */
package news.app.com.annews.models_files;

/**
 * Public no-argument constructor plus getters lets Firebase build this class from stored data.
 */
public class teams_Model {

    String name;
    String phone;
    String email;

    public teams_Model()
    {

    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Used when saving. The fields are set exactly as given, nulls included.
     */
    public teams_Model(String name, String phone, String email)
    {
        this.name = name;
        this.phone = phone;
        this.email = email;
    }
}

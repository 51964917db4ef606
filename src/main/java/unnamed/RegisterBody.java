/*
 * Holds the fields sent to register a client; the constructor leaves accessToken unset, so it
 * stays null until assigned.
 */
package unnamed;

public class RegisterBody {
    public String clientId;
    public String name;
    public String channel;
    public int version;
    public String accessToken;

    public RegisterBody(String clientId, String name, String channel, int version) {
        this.clientId = clientId;
        this.name = name;
        this.channel = channel;
        this.version = version;
    }

    @Override
    public String toString() {
        // Fields are printed as they are, so an unassigned accessToken appears as 'null'.
        return "RegisterBody{" +
                "clientId='" + clientId + '\'' +
                ", name='" + name + '\'' +
                ", channel='" + channel + '\'' +
                ", version=" + version +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}

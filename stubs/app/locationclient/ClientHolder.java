// Stand-in for the location client's connection holder.
package app.locationclient;

public class ClientHolder {
    public Object adapter;
}

// Stand-in for the consent SDK's ad id client: the context the advertising id is read with.
package app.consent;

import android.content.Context;

public class AdIdClient {
    public final Context context;

    public AdIdClient(Context context) {
        this.context = context;
    }
}

// Stand-in for the ads service's mediation listener (not served here): told the ad's metadata.
package c.b.b.a.e.a;

import android.os.Bundle;

public interface ah {
    void a(Bundle metadata);
}

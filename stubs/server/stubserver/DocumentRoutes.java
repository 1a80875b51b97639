// Stand-in for the app's backend: the PDF documents it links to (stored beside this class in documents/), for the app's PDF viewer.
package stubserver;

import java.io.IOException;
import java.io.InputStream;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class DocumentRoutes {

    static void add(StubServer s) {
        s.route("GET", "/documents/{name}", DocumentRoutes::document);
    }

    /** GET /documents/{name}.pdf: the stored document's bytes; 404 for any other name. */
    static Object document(Req r) throws IOException {
        String name = r.param("name");
        InputStream in = name.matches("[\\w-]+\\.pdf") ? DocumentRoutes.class.getResourceAsStream("documents/" + name) : null;
        if (in == null) throw new Fail(404, "The document was not found", null);
        try (in) {
            return in.readAllBytes();
        }
    }
}

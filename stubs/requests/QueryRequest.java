// Stand-in for datatransport's TransportContext as a query key.
package requests;

public class QueryRequest {
}

// Stands in for androidx.activity's EdgeToEdgeApi35: from API 35 the system draws apps edge to edge
// itself; the API 30 set-up still picks the bar icons.
package unnamed;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}

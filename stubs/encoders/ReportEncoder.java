// Stand-in for Crashlytics' report DataEncoder.
package encoders;

public class ReportEncoder {
}

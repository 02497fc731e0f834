package in.misaren.paydo;

/**
 * The lists that DemoInterface.getMyJSON() reads, as the converter hands them back.
 */
public class DemoData {
}

/*
 * Keeps the two texts as CharSequence so styled text, such as bold runs, keeps its spans.
 */
package history;

/**
 * One calculation of the history: its expression and its result, both as display text.
 */
public class HistoryItem {
    /**
     * Both fields stay null until their setters are called.
     */
    private CharSequence expression;
    private CharSequence result;

    public CharSequence getExpression() {
        return expression;
    }

    public void setExpression(CharSequence expression) {
        this.expression = expression;
    }

    public CharSequence getResult() {
        return result;
    }

    public void setResult(CharSequence result) {
        this.result = result;
    }
}

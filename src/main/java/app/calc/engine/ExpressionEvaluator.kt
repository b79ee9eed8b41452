/*
 * Evaluates an arithmetic expression held as CalcToken values and returns a FractionModel. Tokens
 * are added with pushInput, toPostfix rearranges them through an operator stack into the output
 * stack, and evaluate replays that stack against a value stack and then resets everything. All
 * stacks live in the companion object, so every instance, including shared, works on the same
 * state. The calls must come in that order.
 */
package app.calc.engine

import java.util.Stack

/**
 * For evaluating expression in infix notation.
 */
class ExpressionEvaluator {

    /**
     * Pushes a token onto the input stack, first inserting a "*" token before an LB token that
     * directly follows a number or an RB token, so 2 then LB is stored as 2, *, LB. Returns false
     * and stores nothing when an RB token directly follows an LB token; otherwise returns true.
     */
    fun pushInput(stackContent:CalcToken):Boolean{
        if(stackContent.getType() == TokenType.LB){
            if(!input.isEmpty() && input.peek().getKind() == CalcToken.KIND_NUMBER){
                val mul:CalcToken = CalcToken()
                mul.setSymbol("*")
                input.push(mul)
            }else if(!input.isEmpty() && input.peek().getType() == TokenType.RB){
                val mul:CalcToken = CalcToken()
                mul.setSymbol("*")
                input.push(mul)
            }
        }
        if(stackContent.getType() == TokenType.RB
           && !input.isEmpty() && input.peek().getType()== TokenType.LB){
            return false
        }
        if(stackContent.getType() == TokenType.LB
            && !input.isEmpty() && input.peek().getType()== TokenType.RB){
            val mul:CalcToken = CalcToken()
            mul.setSymbol("*")
            input.push(mul)
        }

        input.push(stackContent)
        return true
    }

    /**
     * Needs toPostfix first, since values stays null until initStacks runs. Output is moved into
     * reversed so tokens come back in the order toPostfix produced them. Numbers go to values, and
     * each operator takes the top value as its left operand and the next one as its right. For 2 -
     * 1 the replay order is 1, 2, -, so f1 is 2, f2 is 1 and subtract is called on 2 with 1.
     */
    fun evaluate(): FractionModel {
        while (!output.isNullOrEmpty()) {
            reversed!!.push(output!!.pop())
        }

        while (!reversed.isNullOrEmpty()) {
            val item: CalcToken = reversed!!.pop()
            if (item.getKind() == CalcToken.KIND_NUMBER) {
                values!!.push(item)
            } else {
                val f1 = values!!.pop()
                val f2 = values!!.pop()

                val fraction1 = f1.getFraction()!!
                val fraction2 = f2.getFraction()!!
                fraction1.simplify()
                fraction2.simplify()
                val operation: TokenType? = item.getType()
                val result = CalcToken()
                when (operation) {
                    TokenType.ADD -> fraction1.add(fraction2)
                    TokenType.SUB -> fraction1.subtract(fraction2)
                    TokenType.MUL -> fraction1.multiply(fraction2)
                    TokenType.DIV -> fraction1.divide(fraction2)
                    else -> continue
                }
                // The pushed result is fraction1 itself after the call; whatever the FractionModel
                // method returns is not used.
                result.setFraction(fraction1)
                values!!.push(result)
            }
        }

        // The answer is read before reset, because reset replaces values with a new empty stack.
        val result = values!!.peek().getFraction() as FractionModel
        reset()
        return result
    }

    fun reset() {
        input.clear()
        initStacks()
    }

    /**
     * Pops input, so tokens are read from the last one entered back to the first. Numbers go
     * straight to output and operators go through pushOperator. Any operators left at the end are
     * moved to output.
     */
    fun toPostfix() {
        initStacks()
        while (!input.isEmpty()) {
            var item: CalcToken = input.pop()
            if (item.getKind() == CalcToken.KIND_NUMBER) {
                output!!.push(item)
            } else {
                val t : TokenType = item.getType()!!
                // Tokens with priority 2 are handled as group tokens here; every other priority
                // goes to pushOperator.
                if (t.priority()!= 2) {
                    pushOperator(item)
                } else {
                    // In this right-to-left scan an RB token is met before its LB, so a fresh ")"
                    // token is pushed as the group marker.
                    if(item.getType() === TokenType.RB){
                        item = CalcToken ()
                        item.setSymbol(")")
                        operators!!.push(item)
                    }else{
                        // Moves operators to output until the marker is popped and dropped; with
                        // no marker, the whole operator stack is emptied.
                        while (!operators!!.empty()) {
                            item = operators!!.pop()
                            if (item.getType() === TokenType.RB) {
                                break
                            }
                            output!!.push(item)
                        }
                    }
                }
            }
        }

        while (!operators!!.isEmpty()) {
            output!!.push(operators!!.pop())
        }
    }

    /**
     * Does nothing while operators is still null. Pops the top to output while the incoming
     * operator has strictly lower priority, stopping at an RB marker, and equal priorities stay
     * stacked. For 8 - 2 - 1 read right to left, output becomes 1, 2, 8, -, -, which evaluate
     * works out as 8 - 2 first and then that result minus 1.
     */
    fun pushOperator(item: CalcToken){
        val stack = operators ?: return

        if(!stack.isEmpty()) {
            val top = stack.peek()
            if (top.getKind() != CalcToken.KIND_SYMBOL || top.getType() != TokenType.RB) {
                if (item.getType()!!.priority() < top.getType()!!.priority()) {
                    output!!.push(stack.pop())
                    // Recursing through shared uses the same companion stacks, so popping repeats
                    // until the rule stops it.
                    shared.pushOperator(item)
                    return
                }
            }
        }
        stack.push(item)
        return
    }

    /**
     * Returns the live input stack, so a caller's changes affect the next toPostfix.
     */
    fun getInput(): Stack<CalcToken> {
        return input
    }

    /**
     * Alternative names that delegate straight to the methods above.
     */
    fun clear() = reset()
    fun addToken(token: CalcToken) = pushInput(token)
    fun getTokens() = getInput()
    fun calculate() = toPostfix()
    fun getResult() = evaluate()

    /**
     * Replaces the four working stacks with empty ones and leaves input alone, so toPostfix can
     * call this before consuming input.
     */
    fun initStacks() {
        operators = Stack<CalcToken>()
        output = Stack<CalcToken>()
        reversed = Stack<CalcToken>()
        values = Stack<CalcToken>()
    }

    companion object {

        /**
         * Reverse positions of operands to ease the calculation
         */
        private var reversed: Stack<CalcToken>? = null
        private var values: Stack<CalcToken>? = null

        /**
         * To save the postfix expression
         */
        private var output: Stack<CalcToken>? = null
        private var operators: Stack<CalcToken>? = null
        /**
         * Only input is created up front; the other stacks stay null until initStacks.
         */
        private var input: Stack<CalcToken> = Stack<CalcToken>()

        val shared : ExpressionEvaluator = ExpressionEvaluator()
        /**
         * Exposes the same object as shared through a plain static field for Java callers.
         */
        @JvmField val INSTANCE = shared

    }

}

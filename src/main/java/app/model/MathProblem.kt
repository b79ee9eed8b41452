package app.model

import app.mathgame.MathGenerator

/**
 * 一道速算题：运算数、运算符、答案、四个选项，correct 在答对后为 true
 */
data class MathProblem(
    val numbers: List<Long>,
    val operator: MathGenerator.Operator,
    val answer: Long,
    val options: List<Long>,
    var correct: Boolean?
)

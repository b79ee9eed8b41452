/*
 * Runs a kinship-term calculator screen. Each relation key extends a chain that starts at "我", and
 * the titles the chain may name are found by mapping the current slash-separated titles through a
 * dictionary read from the asset data.txt on a background executor. Every step pushes one entry
 * onto parallel lists, so backspace can pop them together. The mutual query walks the recorded
 * counterpart paths backward to find what the last relative calls "我". attach must run before any
 * key is handled, and until loading finishes every lookup yields "关系太遥远了".
 */
package app.relation

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.ui.util.AppExecutors
import com.dn.monster.MonsterApplication
import com.dn.monster.databinding.ActivityRelativeCalBinding
import com.dn.monster.view.CalKxButton
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Hashtable

/**
 * All state lives in this single object, so a later attach replaces the binding, and the reset
 * inside attach clears the steps left by the earlier screen.
 */
object RelativeCalHelper {

    /**
     * Set only through setBinding or attach; getBinding throws NullPointerException while it is
     * still null.
     */
    private var binding: ActivityRelativeCalBinding? = null

    /**
     * 关系查询结果表
     */
    @Volatile
    private var relationMap = Hashtable<String, String>()

    /**
     * 字典行解析器
     */
    private var extractor = RegexExtractor()


    /**
     * 当前路径
     */
    private var currentPath: String = "我"

    /**
     * Log tag used when a dictionary lookup fails in buildRelation.
     */
    private var tag = "RelativeCalHelper"

    /**
     * 括号内容提取器
     */
    private var splitter = RegexExtractor()


    /**
     * 关系选项集
     */
    private var selectedNames = arrayListOf<String?>()

    /**
     * 中文对照表
     */
    private var termNames = Hashtable<String, String>()

    /**
     * 反向关系路径
     */
    private var relationPaths = arrayListOf<String>()

    /**
     * 查询结果表
     */
    private var expressionHistory = arrayListOf<String>()

    /**
     * 查询关系序列
     */
    private var stepCodes = mutableListOf(-1)

    /**
     * 0 while the forward result is shown, 1 while the reverse (mutual) result is shown;
     * appendTerm and onBackspace set it back to 0.
     */
    private var mode = 0


    /**
     * 单字符表达查询索引数组
     */
    val singleCharTerms = arrayOf("父", "母", "兄", "弟", "姐", "妹", "夫", "妻", "儿", "女")

    /**
     * 双字符表达索引数组
     */
    val doubleCharTerms = arrayOf("爸爸", "妈妈", "哥哥", "弟弟", "姐姐", "妹妹", "丈夫", "妻子", "儿子", "女儿")

    fun setBinding(binding: ActivityRelativeCalBinding) {
        // Qualified with the object name because the parameter shadows the field.
        RelativeCalHelper.binding = binding
    }

    private fun getBinding(): ActivityRelativeCalBinding {
        return binding!!
    }

    /**
     * 接管亲戚计算布局：重置查询，十四个按键都交给 onKeyClick
     */
    fun attach(binding: ActivityRelativeCalBinding) {
        // reset reads the binding, so the binding must be stored first.
        setBinding(binding)
        reset()
        // Ten relation keys plus mutual query, backspace, clear and equals; onKeyClick tells them
        // apart only by the button label.
        listOf(binding.fuButton, binding.muButton, binding.xiongButton, binding.diButton, binding.jieButton,
            binding.meiButton, binding.zhangfuButton, binding.qiButton, binding.erButton, binding.nvButton,
            binding.huchaButton, binding.backButton, binding.clearButton, binding.equalButton)
            .forEach { key -> key.setOnClickListener { onKeyClick(it) } }
    }

    /**
     * 初始化对照表，并在后台加载关系字典
     */
    init {
        // Loading starts on first access of the object and runs off the calling thread, filling
        // relationMap while the UI may already read it; lookups made earlier find nothing. The
        // loop below pairs each single-character key with the word at the same index of
        // doubleCharTerms, e.g. 父 → 爸爸.
        AppExecutors.instance.execute(Loader)
        //找到双字符等效表达
        singleCharTerms.forEachIndexed { index, key -> termNames[key] = doubleCharTerms[index] }
    }

    /**
     * 重置查询状态
     */
    fun reset() {
        val theBinding = getBinding()
        //启用选项按钮
        setButtonsEnabled(true)
        //清除关系查询表达式
        currentPath = "我"
        //重置输入文本
        theBinding.input.setText(currentPath)
        //重置结果文本
        theBinding.result.setText(currentPath)
        //隐藏结果文本
        theBinding.result.visibility = View.INVISIBLE
        // The step lists are cleared together. stepCodes gets its -1 back, so it stays one entry
        // longer than relationPaths, which resolveRelation relies on.
        selectedNames.clear()
        relationPaths.clear()
        expressionHistory.clear()
        stepCodes.clear()
        stepCodes.add(-1)
    }

    /**
     * 设置选项按钮是否可用
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        // Backspace and clear are not in this list, so they stay usable while the chain is
        // blocked.
        val theBinding = getBinding()
        theBinding.fuButton.setEnable(enabled)
        theBinding.muButton.setEnable(enabled)
        theBinding.xiongButton.setEnable(enabled)
        theBinding.diButton.setEnable(enabled)
        theBinding.zhangfuButton.setEnable(enabled)
        theBinding.jieButton.setEnable(enabled)
        theBinding.meiButton.setEnable(enabled)
        theBinding.qiButton.setEnable(enabled)
        theBinding.huchaButton.setEnable(enabled)
        theBinding.erButton.setEnable(enabled)
        theBinding.nvButton.setEnable(enabled)
        theBinding.equalButton.setEnable(enabled)
    }

    /**
     * 按键点击回调
     */
    fun onKeyClick(v: View) {
        // Assumes every registered key is a CalKxButton. Any label other than the four commands is
        // handed to appendTerm as a relation character.
        val theText = (v as CalKxButton).text.toString()
        when (theText) {
            "C"-> reset()
            "退格"-> onBackspace()
            "="-> showResult()
            "互查"-> onMutualQuery()
            else-> appendTerm(theText)
        }
    }

    /**
     * 互查：在对方对我的称呼与当前结果之间切换
     */
    @SuppressLint("SetTextI18n")
    private fun onMutualQuery() {
        val theBinding = getBinding()
        //输入不是初始状态时才可互查
        if (theBinding.input.text.toString()!="我") {
            theBinding.result.text.toString()
            // Each press flips between the reverse view and the forward view.
            mode = if (mode==0) 1 else 0
            if (mode==1) {
                // Walks from the newest step back to the first, starting at "我"; the result lists,
                // slash-separated, the titles the last relative in the chain may use for me.
                val mutualPath = resolveRelation("我", relationPaths.size - 1)
                var preResult = ""
                // Same de-duplication as in appendTerm: a segment is kept only if it is not
                // already a substring of what was kept, e.g. "A/B/A" becomes "A/B/".
                for (restpath in mutualPath.split("/".toRegex()).dropLastWhile { it.isEmpty() }) {
                    if (!preResult.contains(restpath)) {
                        preResult += "$restpath/"
                    }
                    if (isUnknown(restpath) && TextUtils.isEmpty(preResult)) {
                        preResult += "$restpath/"
                        break
                    }
                }
                // Drops the trailing slash the loop leaves.
                val mutualResult = preResult.substring(0, preResult.length - 1)
                //替换提问结果
                theBinding.input.setText("TA称呼我")
                // The reverse result is shown while the input reads the question "TA称呼我".
                theBinding.result.setText(mutualResult)
                theBinding.result.visibility = View.VISIBLE
            } else {
                //替换提问显示
                theBinding.result.setText(currentPath)
                // Rebuilds the forward question "我的X的Y…" from the stored two-character names.
                theBinding.input.setText("我")
                selectedNames.forEach {
                    theBinding.input.append("的$it")
                }
            }
        }
    }

    /**
     * 添加关系查询表达式
     */
    @SuppressLint("SetTextI18n")
    fun appendTerm(theText: String) {
        val theBinding = getBinding()
        // Any new step leaves mutual-query mode.
        mode = 0
        // termNames turns the key character into its two-character word, so pressing 父 on a fresh
        // input gives "我的爸爸".
        theBinding.input.setText("${theBinding.input.text}的${termNames[theText]}")
        // buildRelation maps every title in currentPath through the dictionary; the two marker
        // results are checked before the normal case.
        val nextPath = buildRelation(theText)//计算下一级路径
        // Even a failed step is recorded, with code -1 and the marker as its result, so backspace
        // undoes it like any other. After this if/else the relation keys are disabled.
        if (isUnknown(nextPath)) {//查询关系被中断
            //记录关系文本
            selectedNames.add(termNames[theText])
            //写入未知关系
            stepCodes.add(-1)
            //记录反向关系路径
            relationPaths.add(getCounterpart(theText, -1))
            currentPath = "关系太遥远了"
            expressionHistory.add(currentPath)
            //替换文本框
            theBinding.result.setText(currentPath)
        } else if (isUnsupported(nextPath)) {//不支持同性关系查询
            //记录关系文本
            selectedNames.add(termNames[theText])
            //写入未知关系
            stepCodes.add(-1)
            //记录反向关系路径
            relationPaths.add(getCounterpart(theText, -1))
            // Same bookkeeping as the branch above, for a result equal to this message;
            // buildRelation yields it only when the dictionary entries produce that text.
            currentPath = "暂不支持同性关系查询"
            expressionHistory.add(currentPath)
            //替换文本框
            theBinding.result.setText(currentPath)
        } else {
            // Computed again from the unchanged currentPath, so it equals nextPath.
            currentPath = buildRelation(theText)
            //消除关系冗余
            var preResult = ""
            //分割关系序列
            for (restpath in currentPath.split("/".toRegex()).dropLastWhile { it.isEmpty() }) {
                //如果中间结果没有包含此次关系
                if (!preResult.contains(restpath)) {
                    // contains is a substring test, so a segment found inside an earlier kept
                    // segment is dropped too.
                    preResult += "$restpath/"
                }
                //如果该项为未知关系且中间结果为空
                if (isUnknown(restpath) && TextUtils.isEmpty(preResult)) {
                    preResult += "$restpath/"
                    break
                }
            }
            //丢弃最后一个/
            currentPath = preResult.substring(0, preResult.length - 1)
            //过滤无效关系
            if (currentPath.contains("/") && currentPath.contains("关系太遥远了")) {
                // When other titles exist, the marker segment is removed wherever it stands, e.g.
                // "关系太遥远了/X" becomes "X".
                currentPath = currentPath
                        .replace("关系太遥远了/", "")
                        .replace("/关系太遥远了", "")
            }
            //记录关系文本
            selectedNames.add(termNames[theText])
            //记录关系代码
            stepCodes.add(getLevel(theText))
            //记录反向关系路径
            relationPaths.add(getCounterpart(theText, getLevel(theText)))
            //记录查询结果
            expressionHistory.add(currentPath)
            //替换文本框
            theBinding.result.setText(currentPath)
            //显示结果
            theBinding.result.visibility = View.VISIBLE
            // Seven chosen steps is the longest chain; reaching seven turns the relation keys off.
            if (selectedNames.size >= 7) {
                //禁用选项按钮
                setButtonsEnabled(false)
            }
            // Returning here skips the setButtonsEnabled(false) below, which only applies to the
            // two marker branches.
            return
        }
        //禁用选项按钮
        setButtonsEnabled(false)
    }

    /**
     * 显示当前结果
     */
    fun showResult() {
        // Only redisplays currentPath; mode and the step lists are left as they are.
        getBinding().result.setText(currentPath)
    }


    private fun isUnknown(nextPath: String): Boolean {
        // Exact match against the marker that buildRelation and lookupRelation return when a title
        // or key has no dictionary entry.
        return nextPath == "关系太遥远了"
    }

    private fun isUnsupported(nextPath: String): Boolean {
        // Only a whole result equal to this message counts; a segment inside a longer path does
        // not.
        return nextPath == "暂不支持同性关系查询"
    }

    /**
     * 后退操作，撤销上一步选择
     */
    @SuppressLint("SetTextI18n")
    private fun onBackspace() {
        val theBinding = getBinding()
        //解除可能的互查状态
        setButtonsEnabled(true)
        // Backspace always leaves mutual-query mode and re-enables the keys; the last check below
        // may disable them again.
        mode = 0
        //如果文本为空或者我
        if (TextUtils.isEmpty(theBinding.input.text.toString()) || (theBinding.input.text.toString() == "我")) {
            // An input of "" or "我" means no chain is shown, so every step list is emptied; the
            // branch below then finds expressionHistory empty and resets the display.
            selectedNames.clear()
            relationPaths.clear()
            expressionHistory.clear()
            stepCodes.clear()
            stepCodes.add(-1)
            currentPath = "我"
            theBinding.input.setText(currentPath)
            theBinding.result.setText(currentPath)
            theBinding.result.visibility = View.INVISIBLE
        }
        // With no stored result left, only the display and the chosen names need resetting.
        if (expressionHistory.isEmpty()) {
            if (selectedNames.isNotEmpty()) {
                selectedNames.clear()
            }
            currentPath = "我"
            theBinding.input.setText(currentPath)
            theBinding.result.setText(currentPath)
            theBinding.result.visibility = View.INVISIBLE
        } else {
            //如果复原后不止有我一种存在
            if (expressionHistory.size != 1) {
                // With more than one result, the newest step is dropped from all four lists,
                // keeping them aligned, and the previous result becomes current.
                expressionHistory.removeAt(expressionHistory.size - 1)
                //关系代码回退一级
                stepCodes.removeAt(stepCodes.size - 1)
                currentPath = expressionHistory[expressionHistory.size - 1]
                //回退历史结果
                selectedNames.removeAt(selectedNames.size - 1)
                relationPaths.removeAt(relationPaths.size - 1)
                theBinding.input.setText(theBinding.input.text.toString() + ("的" + termNames["←"]))
                // The question text is rebuilt from "我" and the remaining two-character names.
                theBinding.input.setText("我")
                for (index in selectedNames.indices) {
                    theBinding.input.setText(theBinding.input.text.toString() + ("的" + selectedNames[index]))
                }
                theBinding.result.setText(expressionHistory[expressionHistory.size - 1])
                theBinding.result.visibility = View.VISIBLE
            } else {
                // Undoing the only step restores the initial state, including the -1 placeholder
                // in stepCodes.
                expressionHistory.clear()
                selectedNames.clear()
                relationPaths.clear()
                stepCodes.clear()
                stepCodes.add(-1)
                currentPath = "我"
                theBinding.input.setText(currentPath)
                theBinding.result.setText(currentPath)
                theBinding.result.visibility = View.INVISIBLE
            }
        }
        // If the restored result is a marker, the chain stays blocked as it was when that result
        // was first reached.
        if (theBinding.result.text.toString() == "关系太遥远了" || theBinding.result.text.toString() == "暂不支持同性关系查询") {
            //禁用选项按钮
            setButtonsEnabled(false)
        }
    }

    /**
     * 返回反向关系路径
     */

    fun getCounterpart(thisterm: String, level: Int): String {
        // Gives how the relative named by thisterm refers back to the previous person, as
        // "male/female" when that person's sex is open, e.g. 父 gives "儿/女". resolveRelation later
        // picks a side. Keys outside the ten give "".
        return when {
            thisterm == "父" -> "儿/女"
            thisterm == "母" -> "儿/女"
            thisterm == "兄" -> "弟/妹"
            thisterm == "弟" -> "兄/姐"
            thisterm == "姐" -> "弟/妹"
            thisterm == "妹" -> "兄/姐"
            thisterm == "夫" -> "妻"
            thisterm == "妻" -> "夫"
            thisterm == "儿" -> "父/母"
            thisterm == "女" -> "父/母"
            else -> ""
        }
    }

    /**
     * 返回关系中层级
     */
    fun getLevel(thisterm: String): Int {
        // 0 for male keys and 1 for female keys; any other key also gives 0. stepCodes stores
        // these so that resolveRelation can choose the left (male) or right (female) side of a
        // counterpart path.
        return when {
            thisterm == "父" -> 0
            thisterm == "母" -> 1
            thisterm == "兄" -> 0
            thisterm == "弟" -> 0
            thisterm == "姐" -> 1
            thisterm == "妹" -> 1
            thisterm == "夫" -> 0
            thisterm == "妻" -> 1
            thisterm == "儿" -> 0
            thisterm == "女" -> 1
            else -> 0
        }
    }

    /**
     * 从 assets 加载关系字典
     */
    private fun loadData() {
        // Runs on the executor thread through Loader.
        val assetManager = MonsterApplication.application.assets
        var bufferedReader: BufferedReader? = null
        try {
            // If the asset cannot be opened, the reader stays null, the !! below throws, and the
            // second catch prints the error, leaving relationMap empty.
            bufferedReader = BufferedReader(InputStreamReader(assetManager.open("data.txt")))
        }catch (e : Exception) {
        }
        try {
            //循环读取每行内容
            var line: String = bufferedReader!!.readLine()
            // Each line holds a title in [] and its relation text in {}. Reading stops at the
            // first line of three characters or fewer; any exception also stops it, and the
            // entries already read are kept.
            while (line.length > 3) {
                println(line.length)
                //解析称谓{关系查询}
                relationMap[extractor.substringBetween(line, "[", "]")] = extractor.substringBetween(line, "{", "}")
                line = bufferedReader.readLine()
            }
        } catch (e: Exception) {
            println("exception = ${e.cause}  ${e.message}")
        } finally {
            // Closed whether reading ended normally or by an exception.
            bufferedReader?.close()
        }
    }

    /**
     * 返回指定称谓在某一直系关系下的结果
     */
    fun lookupRelation(typeName: String, typeEn: String): String {
        // Used by resolveRelation for single steps of the reverse walk; a missing title or a key
        // outside the ten gives the marker.
        val relationValue = relationMap[typeName]
        return if (relationValue != null) {
            // The groups come in the fixed order 父,母,兄,弟,姐,妹,夫,妻,儿,女; the first two characters of
            // each group are dropped to leave the title.
            val pickArray = splitter.extractEnclosed(relationValue, "(", ")")
            when (typeEn) {
                "父" -> pickArray[0].substring(2)
                "母" -> pickArray[1].substring(2)
                "兄" -> pickArray[2].substring(2)
                "弟" -> pickArray[3].substring(2)
                "姐" -> pickArray[4].substring(2)
                "妹" -> pickArray[5].substring(2)
                "夫" -> pickArray[6].substring(2)
                "妻" -> pickArray[7].substring(2)
                "儿" -> pickArray[8].substring(2)
                "女" -> pickArray[9].substring(2)
                else -> { "关系太遥远了" }
            }
        }else{
            "关系太遥远了"
        }
    }

    /**
     * 解析关系结果集
     */
    fun buildRelation(levelName: String): String {
        // Maps each slash-separated title of currentPath to its relative of kind levelName. Unlike
        // lookupRelation, one title missing from the dictionary fails the whole result.
        var relationsString = ""
        lateinit var splitRelationsMap: List<String>
        splitRelationsMap = if (currentPath.contains("/")) {
            currentPath.split("/")
        } else {
            listOf(currentPath)
        }
        for (thisResult in splitRelationsMap) {
            // String templating turns a missing entry into the text "null", which the next check
            // treats as a failure.
            val relationValue =  ("${relationMap[thisResult]}")
            if (relationValue.isEmpty()||relationValue=="null") {
                Log.e(tag,"relationsString "+"关系查询失败")
                return "关系太遥远了"
            }
            // Indexed in the same 父…女 order as in lookupRelation.
            val innerResults = splitter.extractEnclosed(relationValue, "(", ")")

            //去掉每项的前两个字符，已包含的结果不再重复追加
            when (levelName) {
                "父" -> {
                    val readyString = innerResults[0].substring(2)
                    if (!relationsString.contains(readyString)) relationsString += readyString
                }
                "母" -> {
                    val readyString = innerResults[1].substring(2)
                    if (!relationsString.contains(readyString)) relationsString += readyString
                }
                "兄" -> {
                    val readyString = innerResults[2].substring(2)
                    if (!relationsString.contains(readyString)) relationsString += readyString
                }
                "弟" -> {
                    val readyString = innerResults[3].substring(2)
                    if (!relationsString.contains(readyString)) relationsString += readyString
                }
                "姐" -> {
                    val readyString = innerResults[4].substring(2)
                    if (!relationsString.contains(readyString)) relationsString += readyString
                }
                "妹" -> {
                    val readyString = innerResults[5].substring(2)
                    if (!relationsString.contains(readyString)) relationsString += innerResults[5].substring(2)
                }
                "夫" -> {
                    val readyString = innerResults[6].substring(2)
                    if (!relationsString.contains(readyString)) relationsString += readyString
                }
                "妻" -> {
                    val readyString = innerResults[7].substring(2)
                    if (!relationsString.contains(readyString)) relationsString += readyString
                }
                "儿" -> {
                    val readyString = innerResults[8].substring(2)
                    if (!relationsString.contains(readyString)) relationsString += readyString
                }
                "女" -> {
                    val readyString = innerResults[9].substring(2)
                    if (!relationsString.contains(readyString)) relationsString += readyString
                }
                else -> { if(TextUtils.isEmpty(relationsString)) relationsString += "关系太遥远了" }
            }
            // One slash per input title, even when nothing new was appended: inputs A and B that
            // both give X produce "X//".
            relationsString += "/"
        }
        // Trims every trailing slash, so "X//" becomes "X".
        while (relationsString[relationsString.length - 1] == '/') {
            relationsString = relationsString.substring(0, relationsString.length - 1)
        }
        return relationsString
    }

    /**
     * 沿记录的反向关系路径逐级推算结果
     */
    private fun resolveRelation(who: String, step:Int): String {
        // relationPaths[step] is the counterpart path of this step's key. Because of the leading
        // -1, stepCodes[step] is the code of the key chosen just before it.
        val levelName = relationPaths[step]//本级的反向关系路径
        val code = stepCodes[step]
        // Marker values pass through unchanged, so a break anywhere stops the walk.
        if (isUnknown(who)) {
            return who
        }
        if (isUnsupported(who)) {
            return who
        }
        var preResult = ""
        // At the first step every alternative is looked up, because no earlier key tells which one
        // applies.
        if ((step) == 0) {
            //如果关系链中有混合
            val linkers = if (levelName.contains("/")) {
                levelName.split("/".toRegex()).dropLastWhile { it.isEmpty() }
            } else {
                listOf(levelName)
            }
            for (linker in linkers) {
                preResult += lookupRelation(who, linker)+"/"
            }
        }else if ((step)>0){
            // A "left/right" path is narrowed by the previous key's code: 0 keeps the left side, 1
            // the right side, any other value both.
            if (levelName.contains("/")){
                val valuePaths = levelName
                val leftPart=valuePaths.substring(0, valuePaths.indexOf("/"))
                val rightPath =valuePaths.substring(valuePaths.indexOf("/") + 1)

                val leftParent=lookupRelation(who, leftPart)
                val rightParent=lookupRelation(who, rightPath)

                // Only when neither side exists is the walk cut short.
                if (leftParent=="关系太遥远了"&&rightParent=="关系太遥远了") return rightParent
                // Example: for keys 母 then 父, relationPaths is ["儿/女","儿/女"] and stepCodes is
                // [-1,1,0]. The call for step 1 reads code 1 and follows only 女. Step 0 then
                // expands that title through both 儿 and 女.
                when (code) {
                    1 -> {
                        //如果关系链中有混合
                        val linkers = if (rightParent.contains("/")) {
                            // Each title the dictionary gives is walked back one more step, and
                            // the results are joined with "/".
                            rightParent.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                        } else {
                            listOf(rightParent)
                        }
                        for (linker in linkers) {
                            preResult += resolveRelation(linker,step-1)+"/"
                        }
                    }
                    0 -> {
                        //如果关系链中有混合
                        val linkers = if (leftParent.contains("/")) {
                            leftParent.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                        } else {
                            listOf(leftParent)
                        }
                        for (linker in linkers.indices) {
                            preResult += resolveRelation(linkers[linker],step-1)+"/"
                        }
                    }
                    else -> {
                        //如果关系链中有混合
                        val linkers = if (leftParent.contains("/")) {
                            leftParent.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                        } else {
                            listOf(leftParent)
                        }
                        for (linker in linkers.indices) {
                            preResult += resolveRelation(linkers[linker],step-1)+"/"
                        }
                        //如果关系链中有混合
                        val linkers2 = if (rightParent.contains("/")) {
                            rightParent.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                        } else {
                            listOf(rightParent)
                        }
                        for (linker in linkers2.indices) {
                            preResult += resolveRelation(linkers2[linker],step-1)+"/"
                        }
                    }
                }
            }else{
                //递归查询结果
                val thisPath = lookupRelation(who, levelName)
                // A single counterpart, such as "妻" after 夫, is looked up directly; a missing
                // entry ends the walk.
                if (thisPath=="关系太遥远了"){
                    return thisPath
                }
                //递归下一级
                var nextPath = lookupRelation(who, levelName)
                // The walk continues from the found title one step earlier.
                nextPath = resolveRelation(nextPath, step-1)
                return nextPath
            }
        }
        // Drops the slash added after the last alternative.
        val results = preResult.substring(0, preResult.length - 1)
        return results
    }


    /**
     * Entry point Loader uses to run loadData.
     */
    fun runLoadData(r: RelativeCalHelper) {
        r.loadData()
    }

    /**
     * Runnable submitted from the init block; it holds no state of its own.
     */
    object Loader:Runnable{
        override fun run() {
            runLoadData(RelativeCalHelper)
        }
    }
}

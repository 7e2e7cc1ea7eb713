package com.bratalor.app.ui.page.node

import com.bratalor.app.R
import com.bratalor.app.data.dto.VPNGroupListResp
import com.bratalor.app.ui.page.common.VpnViewModel
import com.bratalor.app.ui.page.common.VpnViewState

import unnamed.Arrangements
import unnamed.BaseModifier
import unnamed.BoxLayout
import unnamed.Checks
import unnamed.ClickAction
import unnamed.ColorUtils
import unnamed.ColumnLayout
import unnamed.ComposableLambdas
import unnamed.ComposeConstants
import unnamed.ComposeInternals
import unnamed.ComposeUtils
import unnamed.Composer
import unnamed.ComposerApi
import unnamed.CompositionLocals
import unnamed.Dimens
import unnamed.EmptyAction
import unnamed.EmptyExtras
import unnamed.EmptyMarker
import unnamed.Extras
import unnamed.FontWeights
import unnamed.HasDefaultExtras
import unnamed.Images
import unnamed.InteractionSource
import unnamed.Modifier
import unnamed.Modifiers
import unnamed.NavRouter
import unnamed.NodeIcons
import unnamed.NodePagerContent
import unnamed.Paddings
import unnamed.Pagers
import unnamed.Painters
import unnamed.Palette
import unnamed.Producer
import unnamed.ProfileStore
import unnamed.RecomposeLambda
import unnamed.RouterAction
import unnamed.RowLayout
import unnamed.RuntimeHelpers
import unnamed.Shapes
import unnamed.Sizes
import unnamed.Spacers
import unnamed.TaskScope
import unnamed.TaskScopes
import unnamed.TextStyle
import unnamed.TextStyles
import unnamed.Texts
import unnamed.TitleBars
import unnamed.UiHelpers
import unnamed.UiNode
import unnamed.Updater
import unnamed.ViewModelFactories
import unnamed.ViewModelLoader
import unnamed.ViewModelOwners
import unnamed.WeightModifier

fun NodeTitle(
	modifier: Modifier?,
	title: String,
	onClick: Producer?,
	composer: ComposerApi,
	changed: Int,
) {
	val kq = composer as Composer
	kq.startRestartGroup(211488467)
	// Bit 16 means the title is unchanged and bit 32 means it changed; the constant 6 is always
	// ORed in for the other slots.
	val dirty = changed or 6 or (if (kq.changed(title)) 32 else 16)
	val resultModifier: Modifier?
	val resultOnClick: Producer?
	if (kq.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
		var remembered = kq.rememberedValue()
		// The no-op click action is created once and reused on later compositions.
		if (remembered === EmptyMarker.VALUE) {
			remembered = EmptyAction(0)
			kq.updateRememberedValue(remembered)
		}
		resultOnClick = remembered as Producer
		val rowModifier = UiHelpers.background(
			Sizes.height(Sizes.fillWidth, Dimens.dp(kq, 99)),
			ColorUtils.fromArgb(4294177779L),
			Shapes.rectangle,
		)
		val rowPolicy = RowLayout.measurePolicy(Arrangements.row, ComposeConstants.rowAlignment, kq, 48)
		val keyHash = ComposeUtils.compositeKeyHash(kq)
		val locals = kq.currentLocals()
		val composed = Modifiers.materialize(kq, rowModifier)
		val factory = UiNode.factory
		kq.startNode()
		if (kq.inserting) {
			kq.createNode(factory)
		} else {
			kq.useNode()
		}
		Updater.set(kq, UiNode.setMeasurePolicy, rowPolicy)
		Updater.set(kq, UiNode.setLocals, locals)
		val setKeyHash = UiNode.setKeyHash
		// The key hash is written only on first insertion or when the stored one differs.
		if (kq.inserting || kq.rememberedValue() != keyHash) {
			ComposeInternals.applyCompoundKey(keyHash, kq, keyHash, setKeyHash)
		}
		Updater.set(kq, UiNode.setModifier, composed)
		Spacers.width(Dimens.dp(kq, 40), 0.0f, 0L, kq, 0, 6)
		Texts.text(
			title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
			TextStyle(ColorUtils.fromArgb(4280953902L), Dimens.sp(kq, 30), FontWeights.header, 0L, 0, 0L, 16777208),
			kq, (dirty shr 3) and 0xe, 65534,
		)
		kq.end(true)
		// The passed modifier and onClick are never read here; the restart block receives the base
		// modifier and the remembered no-op.
		resultModifier = BaseModifier.INSTANCE
	} else {
		kq.skipToGroupEnd()
		resultModifier = modifier
		resultOnClick = onClick
	}
	val scope = kq.endRestartGroup()
	if (scope != null) {
		// Recomposition re-invokes this function with the captured arguments and the original
		// changed flags.
		scope.block = RecomposeLambda(resultModifier, title, resultOnClick, changed, 13)
	}
}

fun NodeList(
	nx: NavRouter,
	nodeList: List<VPNGroupListResp.VPNNode>,
	model: VpnViewModel,
	composer: ComposerApi,
	changed: Int,
) {
	val kq = composer as Composer
	kq.startRestartGroup(-70746317)
	val dirty1 = changed or
		(if (kq.changedInstance(nx)) 4 else 2) or
		(if (kq.changedInstance(nodeList)) 32 else 16) or
		(if (kq.changedInstance(model)) 256 else 128)
	// 0x93 keeps bits 1, 2, 16 and 128, and 146 is bits 2, 16 and 128. The result equals 146 only
	// when router, list and model are all unchanged and bit 0 is clear.
	if (kq.shouldExecute(dirty1 and 1, (dirty1 and 0x93) != 146)) {
		// An empty list emits nothing inside the restart group.
		nodeList.forEachIndexed { _, node ->
			// Outer column holding one node row and its divider
			val columnPolicy = ColumnLayout.measurePolicy(Arrangements.column, ComposeConstants.columnAlignment, kq, 0)
			val keyHash = ComposeUtils.compositeKeyHash(kq)
			val locals = kq.currentLocals()
			val base = BaseModifier.INSTANCE
			val composed = Modifiers.materialize(kq, base)
			val factory = UiNode.factory
			kq.startNode()
			if (kq.inserting) {
				kq.createNode(factory)
			} else {
				kq.useNode()
			}
			val setMeasurePolicy = UiNode.setMeasurePolicy
			Updater.set(kq, setMeasurePolicy, columnPolicy)
			val setLocals = UiNode.setLocals
			Updater.set(kq, setLocals, locals)
			val setKeyHash = UiNode.setKeyHash
			if (kq.inserting || kq.rememberedValue() != keyHash) {
				ComposeInternals.applyCompoundKey(keyHash, kq, keyHash, setKeyHash)
			}
			val setModifier = UiNode.setModifier
			Updater.set(kq, setModifier, composed)

			var source = kq.rememberedValue()
			val empty = EmptyMarker.VALUE
			if (source === empty) {
				source = ComposeInternals.newInteractionSource(kq)
			}
			val interactionSource = source as InteractionSource
			// The click action captures model, node and router, so it is rebuilt whenever any of
			// those instances changes.
			val invalid = kq.changedInstance(model) or kq.changedInstance(node) or kq.changedInstance(nx)
			var onClick = kq.rememberedValue()
			if (invalid || onClick === empty) {
				onClick = ClickAction(model, node, nx, 17)
				kq.updateRememberedValue(onClick)
			}
			val clickable = ComposeUtils.clickable(base, interactionSource, null, false, null, onClick as Producer, 28)

			// Clickable box around the row
			val boxPolicy = BoxLayout.measurePolicy(ComposeConstants.boxAlignment, false)
			val boxKeyHash = ComposeUtils.compositeKeyHash(kq)
			val boxLocals = kq.currentLocals()
			val composed2 = Modifiers.materialize(kq, clickable)
			kq.startNode()
			if (kq.inserting) {
				kq.createNode(factory)
			} else {
				kq.useNode()
			}
			Updater.set(kq, setMeasurePolicy, boxPolicy)
			Updater.set(kq, setLocals, boxLocals)
			if (kq.inserting || kq.rememberedValue() != boxKeyHash) {
				ComposeInternals.applyCompoundKey(boxKeyHash, kq, boxKeyHash, setKeyHash)
			}
			Updater.set(kq, setModifier, composed2)

			// Row: icon, name and selection mark
			val rowModifier = Sizes.height(
				Paddings.horizontal(
					UiHelpers.background(base, Palette.white, Shapes.rectangle),
					Dimens.dp(kq, 40),
					0.0f,
					2,
				).then(Sizes.fillWidth),
				Dimens.dp(kq, 105),
			)
			val rowPolicy = RowLayout.measurePolicy(Arrangements.row, ComposeConstants.rowAlignment, kq, 48)
			val rowKeyHash = ComposeUtils.compositeKeyHash(kq)
			val rowLocals = kq.currentLocals()
			val composed3 = Modifiers.materialize(kq, rowModifier)
			kq.startNode()
			if (kq.inserting) {
				kq.createNode(factory)
			} else {
				kq.useNode()
			}
			Updater.set(kq, setMeasurePolicy, rowPolicy)
			Updater.set(kq, setLocals, rowLocals)
			if (kq.inserting || kq.rememberedValue() != rowKeyHash) {
				ComposeInternals.applyCompoundKey(rowKeyHash, kq, rowKeyHash, setKeyHash)
			}
			Updater.set(kq, setModifier, composed3)

			NodeIcons.icon(node, kq, 0)
			Spacers.width(Dimens.dp(kq, 18), 0.0f, 0L, kq, 0, 6)
			val weight = WeightModifier(1.0f, true)
			// A null node name is shown as empty text.
			val name = node.name ?: ""
			Texts.text(name, weight, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.body(kq), kq, 0, 65532)
			Spacers.width(Dimens.dp(kq, 18), 0.0f, 0L, kq, 0, 6)
			// With no selected node, selectedId is null, so a node whose id is also null is marked
			// as selected.
			val selectedId = ProfileStore.current().selectedNode()?.id
			if (selectedId == node.id) {
				// Each branch uses its own group key so the two image slots are not confused when
				// the selection flips.
				kq.startReplaceGroup(965939545)
				Images.image(
					Painters.resource(R.drawable.icon_check_yes, kq, 0),
					"",
					Sizes.height(Sizes.width(base, Dimens.dp(kq, 38)), Dimens.dp(kq, 38)),
					null, null, 0.0f, null, kq, 56, 120,
				)
				kq.end(false)
			} else {
				kq.startReplaceGroup(966301594)
				Images.image(
					Painters.resource(R.drawable.icon_check_no, kq, 0),
					"",
					Sizes.height(Sizes.width(base, Dimens.dp(kq, 38)), Dimens.dp(kq, 38)),
					null, null, 0.0f, null, kq, 56, 120,
				)
				kq.end(false)
			}
			// These two calls close the row first, then the clickable box, in reverse order of
			// opening.
			kq.end(true)
			kq.end(true)

			// With more than one node, a divider follows every item, including the last. A single
			// node gets none.
			if (nodeList.size != 1) {
				kq.startReplaceGroup(-1737537818)
				val thickness = Dimens.dp(kq, 1)
				val color = ColorUtils.fromArgb(4292993505L)
				Spacers.divider(Dimens.dp(kq, 750), thickness, color, kq, 384, 0)
				kq.end(false)
			} else {
				kq.startReplaceGroup(-1737458582)
				kq.end(false)
			}
			// Closes the outer column opened for this item.
			kq.end(true)
		}
	} else {
		kq.skipToGroupEnd()
	}
	val scope = kq.endRestartGroup()
	if (scope != null) {
		scope.block = RecomposeLambda(nx, nodeList, model, changed, 12)
	}
}

fun NodeScreen(
	nx: NavRouter,
	nodeViewModel: NodeViewModel?,
	vpnViewModel: VpnViewModel,
	composer: ComposerApi,
	changed: Int,
) {
	val kq = composer as Composer
	kq.startRestartGroup(1149946708)
	val dirty = changed or
		(if (kq.changedInstance(nx)) 4 else 2) or
		// 0x10 is always set for the nodeViewModel slot, so that argument never counts as changed.
		0x10 or
		(if (kq.changedInstance(vpnViewModel)) 256 else 128)
	var resolvedModel = nodeViewModel
	if (kq.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
		kq.startDefaults()
		val screenModel: NodeViewModel?
		if ((changed and 1) != 0 && !kq.defaultsInvalid()) {
			kq.skipToGroupEnd()
			screenModel = nodeViewModel
		} else {
			val owner = ViewModelOwners.current(kq)
			if (owner == null) {
				Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
				return
			}
			val factory = ViewModelFactories.of(owner, kq)
			// An owner that supplies default creation extras has them passed on; any other owner
			// uses empty extras.
			val extras: Extras = if (owner is HasDefaultExtras) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
			screenModel = ViewModelLoader.get(NodeViewModel::class, owner, factory, extras, kq) as NodeViewModel
		}
		kq.endDefaults()
		val pagerState = UiHelpers.pagerState(6, kq, 0)
		val state: VpnViewState = vpnViewModel.currentState()
		val tabs = listOf("\u6240\u6709\u8282\u70b9", "\u6700\u8fd1\u8282\u70b9")
		var remembered = kq.rememberedValue()
		val empty = EmptyMarker.VALUE
		if (remembered === empty) {
			remembered = TaskScopes.remember(kq)
			kq.updateRememberedValue(remembered)
		}
		val taskScope = remembered as TaskScope
		CompositionLocals.current(kq)
		CompositionLocals.current(kq)
		val viewState = screenModel!!.uiState.value as NodeViewState

		val columnPolicy = ColumnLayout.measurePolicy(Arrangements.column, ComposeConstants.screenAlignment, kq, 48)
		val keyHash = ComposeUtils.compositeKeyHash(kq)
		val locals = kq.currentLocals()
		val composed = Modifiers.materialize(kq, BaseModifier.INSTANCE)
		val factory = UiNode.factory
		kq.startNode()
		if (kq.inserting) {
			kq.createNode(factory)
		} else {
			kq.useNode()
		}
		Updater.set(kq, UiNode.setMeasurePolicy, columnPolicy)
		Updater.set(kq, UiNode.setLocals, locals)
		val setKeyHash = UiNode.setKeyHash
		if (kq.inserting || kq.rememberedValue() != keyHash) {
			ComposeInternals.applyCompoundKey(keyHash, kq, keyHash, setKeyHash)
		}
		Updater.set(kq, UiNode.setModifier, composed)

		val routerChanged = kq.changedInstance(nx)
		var onBack = kq.rememberedValue()
		if (routerChanged || onBack === empty) {
			onBack = RouterAction(nx, 19)
			kq.updateRememberedValue(onBack)
		}
		val backAction = onBack as Producer
		// Storing the resolved model lets the restart block pass it back in instead of resolving
		// it again.
		resolvedModel = screenModel
		TitleBars.titleBar("\u9009\u62e9\u8282\u70b9", 0L, backAction, 0L, false, false, null, kq, 24582, 106)
		// The page count equals the number of tab labels, here 2.
		val pageCount = tabs.size
		Pagers.horizontalPager(
			pageCount,
			UiHelpers.background(WeightModifier(1.0f, true), Palette.white, Shapes.rectangle),
			pagerState,
			null,
			ComposeConstants.pagerAlignment,
			null,
			false,
			ComposableLambdas.remember(477842681, NodePagerContent(state, nx, vpnViewModel), kq),
			kq,
			1572864,
		)
		RuntimeHelpers.footer(0L, kq, 0)
		kq.end(true)
	} else {
		kq.skipToGroupEnd()
	}
	// On the skipped path this is still the nodeViewModel argument.
	val finalModel = resolvedModel
	val scope = kq.endRestartGroup()
	if (scope != null) {
		scope.block = RecomposeLambda(nx, finalModel, vpnViewModel, changed, 11)
	}
}
